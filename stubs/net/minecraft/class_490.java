package net.minecraft;

/** Stand-in for Minecraft's player inventory screen (class_490). */
public class class_490 extends class_437 {
}
