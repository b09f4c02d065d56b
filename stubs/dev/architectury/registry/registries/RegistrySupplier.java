package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/** Stand-in for Architectury's RegistrySupplier: the registered entry, null until its register is registered. */
public class RegistrySupplier<T> implements Supplier<T> {
	final class_2960 id;
	private final Supplier<? extends T> factory;
	private T value;

	RegistrySupplier(class_2960 id, Supplier<? extends T> factory) {
		this.id = id;
		this.factory = factory;
	}

	T make() {
		return value = factory.get();
	}

	@Override
	public T get() {
		return value;
	}
}
