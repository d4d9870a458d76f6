// Stand-in: fluid state; method_15769 tells whether it is empty.
package net.minecraft;

public record class_3610(boolean method_15769) {}
