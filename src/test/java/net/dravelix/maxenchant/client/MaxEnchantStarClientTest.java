/*
 * Checks when enchantment names get the star: at or above the registry maximum, or above a
 * server-sent maximum until another protocol version or a disconnect.
 */
package net.dravelix.maxenchant.client;

import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.assertEquals;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.Before;
import org.junit.Test;

public class MaxEnchantStarClientTest {
	private static final String STAR = "\u00a7e \u2605";
	private static final Holder<Enchantment> SHARPNESS = holder("sharpness", 5);

	@Before
	public void load() {
		new MaxEnchantStarClient().onInitializeClient();
		// Runs before each test so levels sent in an earlier test cannot change the result.
		ClientNetworking.reset();
	}

	@Test
	public void registryMaxGetsStar() throws Exception {
		assertEquals("sharpness 4", name(SHARPNESS, 4));
		assertEquals("sharpness 5" + STAR, name(SHARPNESS, 5));
		assertEquals("sharpness 6" + STAR, name(SHARPNESS, 6));
		// A holder with no registry key gets no star even at its maximum.
		assertEquals("sharpness 5", name(new Holder<>(SHARPNESS.value(), Optional.empty()), 5));
	}

	@Test
	public void serverMaxWins() throws Exception {
		send(1, "sharpness", 6);
		// Server maximum 6 replaces registry 5, so level 5 loses its star.
		assertEquals("sharpness 5", name(SHARPNESS, 5));
		assertEquals("sharpness 6" + STAR, name(SHARPNESS, 6));
		// Unbreaking is missing from the payload, so its registry maximum 3 still applies.
		assertEquals("unbreaking 3" + STAR, name(holder("unbreaking", 3), 3));
	}

	@Test
	public void otherProtocolDropsServerLevels() throws Exception {
		send(1, "sharpness", 6);
		// After a version-2 payload the registry maximum 5 applies again.
		send(2, "sharpness", 6);
		assertEquals("sharpness 5" + STAR, name(SHARPNESS, 5));
	}

	@Test
	public void disconnectDropsServerLevels() throws Exception {
		send(1, "sharpness", 6);
		disconnect();
		assertEquals("sharpness 5" + STAR, name(SHARPNESS, 5));
	}
}
