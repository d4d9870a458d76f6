// Stand-in: DataFixerUpper's codec.
package com.mojang.serialization;

public interface Codec<A> {
    /**
     * BOOL has no encode or decode here.
     */
    Codec<Boolean> BOOL = new Codec<>() {};
}
