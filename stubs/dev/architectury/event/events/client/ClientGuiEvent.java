package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import net.minecraft.class_437;
import net.minecraft.class_4587;

/** Stand-in for Architectury's ClientGuiEvent: after a screen renders. */
public interface ClientGuiEvent {
	Event<ScreenRenderPost> RENDER_POST = new Event<>();

	interface ScreenRenderPost {
		void render(class_437 screen, class_4587 matrices, int mouseX, int mouseY, float delta);
	}
}
