package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each test opens one menu item and comes back to the menu. */
public class MenuTest {
	@BeforeClass
	public static void start() throws Exception {
		Host.toMenu();
	}

	@Test
	public void helpOpensAndGoesBack() throws Exception {
		Host.choose(1);
		Host.waitFor(help.class, 1000);
		Host.press(-7);
		Host.waitFor(MenuList.class, 1000);
	}

	@Test
	public void highScoresShowTheStoredScore() throws Exception {
		Host.choose(2);
		assertEquals(500, Host.waitFor(highScoreScreen.class, 1000).highScore);
		Host.press(-7);
		Host.waitFor(MenuList.class, 1000);
	}

	@Test
	public void settingsApplyWhatTheScreenShows() throws Exception {
		assertEquals(Player.STARTED, Host.music());
		Host.choose(3);
		Host.waitFor(Settings.class, 1000);
		Host.press(-5); // On is shown: the music goes on
		Host.waitFor(MenuList.class, 1000);
		assertTrue(Settings.soundOn);
		assertEquals(Player.STARTED, Host.music());

		Host.choose(3);
		Settings settings = Host.waitFor(Settings.class, 1000);
		Host.press(settings.getKeyCode(Canvas.DOWN));
		Host.press(-5);
		Host.waitFor(MenuList.class, 1000);
		assertFalse(Settings.soundOn);
		assertEquals(Player.PREFETCHED, Host.music());

		Host.choose(3);
		settings = Host.waitFor(Settings.class, 1000);
		Host.press(settings.getKeyCode(Canvas.UP));
		Host.press(-7); // back without applying
		Host.waitFor(MenuList.class, 1000);
		assertFalse(Settings.soundOn);
		assertEquals(Player.PREFETCHED, Host.music());
	}

	@Test
	public void aboutOpensAndGoesBack() throws Exception {
		Host.choose(4);
		Host.waitFor(About.class, 1000);
		Host.press(-7);
		Host.waitFor(MenuList.class, 1000);
	}
}
