package unnamed;

import static org.junit.Assert.fail;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Player;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts the game in MicroEmulator's in-process host and drives it the way a player does. */
final class Host {
	static SuperSpace game;

	static SuperSpace start() {
		Headless.main(new String[] { "--appclassloader", "system", "unnamed.SuperSpace" });
		game = (SuperSpace) MIDletBridge.getCurrentMIDlet();
		return game;
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(game).getDisplayAccess();
	}

	/** Polls until the screen on show is of the given class. */
	static <T extends Displayable> T waitFor(Class<T> type, long millis) throws InterruptedException {
		long deadline = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < deadline) {
			Displayable current = Display.getDisplay(game).getCurrent();
			if (type.isInstance(current))
				return type.cast(current);
			Thread.sleep(20);
		}
		fail("no " + type.getSimpleName() + " within " + millis + " ms; showing "
				+ Display.getDisplay(game).getCurrent());
		return null;
	}

	static void press(int keyCode) {
		display().keyPressed(keyCode);
		display().keyReleased(keyCode);
	}

	/** Moves the menu's cursor to the item and opens it with select. */
	static void choose(int item) throws InterruptedException {
		MenuList menu = waitFor(MenuList.class, 1000);
		for (int i = 0; i < 5; i++)
			press(menu.getKeyCode(Canvas.UP));
		for (int i = 0; i < item; i++)
			press(menu.getKeyCode(Canvas.DOWN));
		press(-5);
	}

	/** The music player's state: Player.STARTED while it plays. */
	static int music() throws Exception {
		Field player = Effects.class.getDeclaredField("player");
		player.setAccessible(true);
		return ((Player) player.get(game.effects)).getState();
	}

	/** Starts the game and walks it to its menu. */
	static MenuList toMenu() throws InterruptedException {
		start();
		return waitFor(MenuList.class, 8000);
	}
}
