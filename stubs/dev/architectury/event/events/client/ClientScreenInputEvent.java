package dev.architectury.event.events.client;

import dev.architectury.event.Event;
import dev.architectury.event.EventResult;

import net.minecraft.class_310;
import net.minecraft.class_437;

/** Stand-in for Architectury's ClientScreenInputEvent: mouse events before the screen gets them. */
public interface ClientScreenInputEvent {
	Event<MouseClicked> MOUSE_CLICKED_PRE = new Event<>();
	Event<MouseDragged> MOUSE_DRAGGED_PRE = new Event<>();
	Event<MouseReleased> MOUSE_RELEASED_PRE = new Event<>();

	interface MouseClicked {
		EventResult mouseClicked(class_310 client, class_437 screen, double mouseX, double mouseY, int button);
	}

	interface MouseDragged {
		EventResult mouseDragged(class_310 client, class_437 screen, double mouseX, double mouseY, int button, double deltaX, double deltaY);
	}

	interface MouseReleased {
		EventResult mouseReleased(class_310 client, class_437 screen, double mouseX, double mouseY, int button);
	}
}
