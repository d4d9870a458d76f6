// Stand-in for DataFixerUpper's codec; nothing here saves attachments.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
}
