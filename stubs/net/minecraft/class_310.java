package net.minecraft;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientGuiEvent;
import dev.architectury.event.events.client.ClientScreenInputEvent;

import java.util.stream.Stream;

import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for the Minecraft client (class_310), sharing the server's first player (field_1724):
 * the open screen, the cursor, and the mouse, whose move renders a frame.
 */
public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public final class_327 field_1772 = new class_327();
	public class_1657 field_1724;
	public class_437 field_1755;
	private double mouseX;
	private double mouseY;
	private int button;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public void act(String[] words) {
		if (field_1724 == null) throw new IllegalStateException("no player has joined, so there is no client");
		if (words[0].equals("open")) {
			field_1755 = new class_490();
			return;
		}
		if (words[0].equals("cursor")) {
			field_1724.field_7498.method_34254(MinecraftServer.stack(words[1], words[2]));
			return;
		}
		if (field_1755 == null) throw new IllegalStateException("no screen is open");
		double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]);
		switch (words[0]) {
			case "move" -> {
				MinecraftServer.print("frame, mouse at " + (int) x + "," + (int) y);
				// A frame is drawn only on a move, with a fresh matrix stack and tick delta 0,
				// whereas the real client renders every frame.
				ClientGuiEvent.RENDER_POST.listeners().forEach(l -> l.render(field_1755, new class_4587(), (int) x, (int) y, 0));
			}
			case "press" -> {
				button = words.length > 3 && words[3].equals("right") ? 1 : 0;
				screenGets("press", ClientScreenInputEvent.MOUSE_CLICKED_PRE.listeners().stream().map(l -> l.mouseClicked(this, field_1755, x, y, button)));
			}
			case "drag" -> screenGets("drag", ClientScreenInputEvent.MOUSE_DRAGGED_PRE.listeners().stream()
					.map(l -> l.mouseDragged(this, field_1755, x, y, button, x - mouseX, y - mouseY)));
			case "release" -> screenGets("release", ClientScreenInputEvent.MOUSE_RELEASED_PRE.listeners().stream().map(l -> l.mouseReleased(this, field_1755, x, y, button)));
		}
		mouseX = x;
		mouseY = y;
	}

	private void screenGets(String event, Stream<EventResult> results) {
		if (results.noneMatch(EventResult::interruptsFurtherEvaluation)) MinecraftServer.print("the screen gets the " + event);
	}
}
