// Stand-in for Minecraft's enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;

public record Enchantment(String name, int getMaxLevel) {
	public static Component getFullname(Holder<Enchantment> entry, int level) {
		// Gives plain name and number; Minecraft styles the name and omits the level when level
		// and maximum are both 1.
		return Component.literal(entry.value().name() + " " + level);
	}
}
