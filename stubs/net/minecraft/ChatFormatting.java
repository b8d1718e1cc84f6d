// Stand-in for Minecraft's formatting codes.
package net.minecraft;

public enum ChatFormatting {
	YELLOW;

	@Override
	public String toString() {
		return "\u00a7e";
	}
}
