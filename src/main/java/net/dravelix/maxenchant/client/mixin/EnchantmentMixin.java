package net.dravelix.maxenchant.client.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.dravelix.maxenchant.client.ClientNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Enchantment.class)
public class EnchantmentMixin {
	private static final String STAR = " \u2605";

	@WrapMethod(method = "getFullname(Lnet/minecraft/core/Holder;I)Lnet/minecraft/network/chat/Component;")
	private static Component maxenchant$appendStarIfMaxed(Holder<Enchantment> entry, int level, Operation<Component> original) {
		Component name = original.call(entry, level);
		if (!maxenchant$isMaxed(entry, level)) {
			return name;
		}
		// Appends to a copy so the component returned by the original call is left unchanged.
		return name.copy().append(Component.literal(STAR).withStyle(ChatFormatting.YELLOW));
	}

	/**
	 * Returns true when the stored {@code level} should display the ★ indicator.
	 *
	 * <p>When a server payload has been received (via {@code nomaxenchant:effective_max_levels})
	 * the server-authoritative max takes priority over the client-side registry value.
	 *
	 * <p>Without a server value the max from the client registry is used.
	 */
	private static boolean maxenchant$isMaxed(Holder<Enchantment> entry, int level) {
		// Holders without a registry key never get the star.
		return entry.unwrapKey()
			.map(key -> {
				Integer serverMax = ClientNetworking.getServerMaxLevel(key.identifier());
				int maxLevel = serverMax != null
					? serverMax
					: entry.value().getMaxLevel();
				// Levels above the max also get the star: with max 5, levels 5 and 10 are starred,
				// level 4 is not.
				return level >= maxLevel;
			})
			.orElse(false);
	}
}
