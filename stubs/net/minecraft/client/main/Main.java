// Stand-in for the Minecraft client; it calls the mixin's wrapper as the applied mixin does.
package net.minecraft.client.main;

import java.util.Map;
import java.util.Optional;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.dravelix.maxenchant.client.MaxEnchantStarClient;
import net.dravelix.maxenchant.client.mixin.EnchantmentMixin;
import net.dravelix.maxenchant.network.EffectiveMaxLevelsPayload;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public class Main {
	/**
	 * Runs a short console demo instead of starting the game as Minecraft's client entry point
	 * does.
	 */
	public static void main(String[] args) throws Exception {
		new MaxEnchantStarClient().onInitializeClient();
		show();
		send(1, "sharpness", 6);
		show();
		disconnect();
		show();
	}

	private static void show() throws Exception {
		System.out.println(name(holder("sharpness", 5), 4) + ", " + name(holder("sharpness", 5), 5) + ", " + name(holder("sharpness", 5), 6));
	}

	public static Holder<Enchantment> holder(String path, int maxLevel) {
		return new Holder<>(new Enchantment(path, maxLevel), Optional.of(new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", path))));
	}

	public static String name(Holder<Enchantment> entry, int level) throws Exception {
		var wrapper = EnchantmentMixin.class.getDeclaredMethod("maxenchant$appendStarIfMaxed", Holder.class, int.class, Operation.class);
		wrapper.setAccessible(true);
		Operation<Component> original = args -> Enchantment.getFullname((Holder<Enchantment>) args[0], (int) args[1]);
		return ((Component) wrapper.invoke(null, entry, level, original)).text();
	}

	public static void send(int protocolVersion, String path, int maxLevel) {
		ClientPlayNetworking.receive(new EffectiveMaxLevelsPayload(protocolVersion, Map.of(Identifier.fromNamespaceAndPath("minecraft", path), maxLevel)));
	}

	public static void disconnect() {
		// Listeners get null for handler and client here; Fabric passes the connection and the
		// client.
		ClientPlayConnectionEvents.DISCONNECT.forEach(listener -> listener.onPlayDisconnect(null, null));
	}
}
