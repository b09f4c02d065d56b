package net.minecraft;

/** Stand-in for Minecraft's matrix stack (class_4587); the stand-in renderer draws without transforms. */
public class class_4587 {
}
