// Stand-in for the Bukkit API's item stack: material, amount, damage and one meta that serves as any item's or a head's.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private short durability;
    private ItemMeta meta = new Meta();

    public ItemStack(Material type) { this(type, 1, (short) 0); }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    /**
     * Gives the live meta, so edits take hold without setItemMeta, while Bukkit hands back a copy.
     */
    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public void setDurability(short durability) { this.durability = durability; }

    private static class Meta implements SkullMeta {
        private String displayName;
        private List<String> lore;
        private String owner;

        public void setDisplayName(String name) { this.displayName = name; }

        public void setLore(List<String> lore) { this.lore = lore; }

        public boolean setOwner(String owner) {
            this.owner = owner;
            return true;
        }
    }
}
