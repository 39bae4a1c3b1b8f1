package ValdaZo.Convertedores;

import com.iCo6.IO.mini.Arguments;
import com.iCo6.iConomy;

import java.util.HashMap;
import java.util.Map;

public class iConomy7Convert {
	/**
	 * Pega todas as contas que estão salvas no banco de dados
	 * 
	 * @return Todas as contas que estão salvas no banco de dados.
	 */
	public static HashMap<String, Double> getAllAccounts() {
		HashMap<String, Double> amounts = new HashMap<>();
		
		
		@SuppressWarnings("unchecked")
		Map<String, Arguments> indices = (Map<String, Arguments>) iConomy.Database.getDatabase().getIndices();
		for (Map.Entry<String, Arguments> entry : indices.entrySet()) {
			amounts.put(entry.getKey().toLowerCase(), entry.getValue().getDouble(RedWinsIconomyConvert.decode("")));
		}
		
		return amounts;
	}
	
	
	
}
