/*
 * Builds one entity type for the yellow snow golem, backed by YellowSnowGolemFactory, and
 * registers it under the mod's namespace in the vanilla entity_type registry. The result is kept
 * in a public static field, and register() is guarded so repeat calls keep the first type.
 */
package dev.brasavel.creatures;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1473;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;

public final class YellowSnowGolemRegistry {
    public static class_1299<class_1473> YELLOW_SNOW_GOLEM_TYPE;

    private YellowSnowGolemRegistry() {
    }

    public static void register() {
        // The field doubles as a run-once flag. Once register() has stored a type, later calls
        // return here and never build or register a second one.
        if (YELLOW_SNOW_GOLEM_TYPE != null) {
            return;
        }

        class_2960 entityTypeId = class_2960.method_60655(BrasaVelCreatures.MOD_ID, "yellow_snow_golem");
        class_5321<class_1299<?>> entityTypeKey =
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "entity_type")),
                        entityTypeId
                );

        // The builder and the registry call below are given the same key, so the built type and
        // its registry entry agree.
        class_1299<class_1473> yellowSnowGolemType =
                class_1299.class_1300.method_5903(new YellowSnowGolemFactory(), class_1311.field_17715)
                        .method_17687(0.7f, 1.9f)
                        .method_5905(entityTypeKey);

        YELLOW_SNOW_GOLEM_TYPE = class_2378.method_39197(
                class_7923.field_41177,
                entityTypeKey,
                yellowSnowGolemType
        );
    }
}
