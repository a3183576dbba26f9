// Stand-in for Minecraft's GameMode (class_1934).
package net.minecraft;

public enum class_1934 {
	field_9215, field_9220
}
