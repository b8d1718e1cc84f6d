package net.dravelix.maxenchant.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.dravelix.maxenchant.network.EffectiveMaxLevelsPayload;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MaxEnchantStarClient implements ClientModInitializer {
	public static final String MOD_ID = "maxenchant";
	/**
	 * Shared with ClientNetworking for its protocol-version warnings.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitializeClient() {
		// Register the S2C payload type on the client so Fabric's networking layer knows how
		// to decode the incoming packet.
		PayloadTypeRegistry.clientboundPlay().register(EffectiveMaxLevelsPayload.ID, EffectiveMaxLevelsPayload.CODEC);

		// Runs after the payload type is registered above, since Fabric needs the type and codec
		// known before a receiver for that ID is added.
		ClientNetworking.init();

		// Reset state when leaving a server so a later session does not inherit stale cached
		// levels from the previous one.
		ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> ClientNetworking.reset());
	}
}
