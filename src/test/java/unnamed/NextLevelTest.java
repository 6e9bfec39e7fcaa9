/*
 * Ends levels by parking the enemies and moving the background to x -619. It waits for the loader
 * and then the next game screen, and checks that score and lives carry over as the level goes up.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NextLevelTest {
	/** Scrolls the background to its last pixels; the level's end then brings the next one. */
	static SpaceCanvas endLevel(SpaceCanvas canvas, Runnable placing) throws Exception {
		Host.place(canvas, () -> {
			Host.parkEnemies(canvas);
			placing.run();
			canvas.background.setX(-619);
		});
		Host.waitFor(Loader.class, 2000);
		return Host.waitFor(SpaceCanvas.class, 4000);
	}

	@Test
	public void theEndOfTheBackgroundBringsTheNextLevelAndLevel4WrapsTo0() throws Exception {
		Host.toMenu();
		SpaceCanvas canvas = endLevel(Host.newGame(), () -> SpaceCanvas.score = 150);
		assertEquals(1, SpaceCanvas.level);
		assertEquals(150, SpaceCanvas.score);
		assertEquals(2, SpaceCanvas.lives);

		// Setting level 4 just before the end checks that the level after it wraps round to 0.
		endLevel(canvas, () -> SpaceCanvas.level = 4);
		assertEquals(0, SpaceCanvas.level);
		assertEquals(150, SpaceCanvas.score);
	}
}
