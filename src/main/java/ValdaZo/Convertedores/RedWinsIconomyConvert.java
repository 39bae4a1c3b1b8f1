/*
 * Snapshots the RedWins iConomy coin map into a lowercased-name map, and supplies the string
 * decoder that the converters and hooks call on their constant strings.
 */
package ValdaZo.Convertedores;

import java.util.HashMap;
import java.util.Map;

import net.eduard.redwins.iconomy.Main;

public class RedWinsIconomyConvert {

	

	public static HashMap<String, Double> getAllAccounts() {
		HashMap<String, Double> amounts = new HashMap<>();
		for (Map.Entry<String, Double> e : Main.getInstance().getManager().getCoins().entrySet()) {
			amounts.put(e.getKey().toLowerCase(), e.getValue());
		}
		
		return amounts;
	}

	public static String IiiiiIIIIi(String text) {
		return text;
	}

	public static String decrypt(String text) {
		return text;
	}

	/**
	 * Decodes a string, using the calling class and method name as the key.
	 */
	public static String decode(String text) {
		// Frame 1 of a fresh stack trace is the direct caller, so the key is the caller's class
		// name followed by its method name; moving a call into another method or class changes the
		// output.
		StackTraceElement e[] = new RuntimeException().getStackTrace();
		String keyName = e[1].getMethodName();
		keyName = new StringBuffer(keyName).insert(0, e[1].getClassName()).toString();
		
		
		int key = keyName.length() - 1;
		// ^ is XOR in Java, so 2^5 is 7; after the shift and XOR below, key1 is 59, and keyAux is
		// 7 << 4, or 112.
		int key1 = 2^5;
		int length = text.length();
		char[] chars = new char[length];
		key1 = key1 << 3;
		key1 = key1 ^ 3;
		int keyAux = (2^5) << 4;
		int aux2 = key;
		int i = length - 1;
		// Characters are handled from the end in pairs: the later one of each pair is XORed with
		// keyAux, the earlier with key1, both with the same key character, which then steps back
		// one and wraps to the name's end.
		while ( i >= 0) {
			chars[i] = (char) (keyAux ^ (text.charAt(i) ^ keyName.charAt(key)));
			i--;
			if (i < 0) {
				break;
			}
			chars[i] = (char) (key1 ^ (text.charAt(i) ^ keyName.charAt(key)));
			
			i--;
			
			key--;
			
			if (key < 0) {
				key = aux2;
			}
		}
		String fim = new String(chars);

		return fim;
	}

}
