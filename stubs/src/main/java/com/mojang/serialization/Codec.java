// Stand-in for DataFixerUpper's Codec: the two codecs the mod names.
package com.mojang.serialization;

public interface Codec<A> {
	Codec<Integer> INT = new Codec<>() {
	};
	Codec<Boolean> BOOL = new Codec<>() {
	};
}
