// Stand-in for Fabric API's BiomeSelectionContext: the biome a selector looks at.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;

public record BiomeSelectionContext(class_1959 biome) {
}
