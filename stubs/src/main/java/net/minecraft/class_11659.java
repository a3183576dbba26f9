// Stand-in for Minecraft's OrderedRenderCommandQueue (class_11659): takes the textured layers to draw.
package net.minecraft;

public interface class_11659 {
	void submitLayer(class_10042 state, class_2960 texture, int light);
}
