// Stand-in for Minecraft's text component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
	public static Component literal(String text) {
		return new Component(text);
	}

	public Component copy() {
		// Returns the same instance here; Minecraft builds a new mutable copy.
		return this;
	}

	public Component append(Component other) {
		return new Component(text + other.text);
	}

	public Component withStyle(ChatFormatting format) {
		return new Component(format + text);
	}
}
