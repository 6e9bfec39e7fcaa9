/*
 * Ends two games on the last life. The first ends with a score of 600, which must be shown on the
 * high score screen and stored. The second ends with a score of 0, and the menu comes back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameOverTest {
	/** Takes the last life in a clash with the given score; the game-over animation follows. */
	static void lastLife(int score) throws Exception {
		SpaceCanvas canvas = Host.newGame();
		Host.place(canvas, () -> {
			Host.parkEnemies(canvas);
			SpaceCanvas.score = score;
			SpaceCanvas.lives = 0;
			// Enemy 0 is placed ten pixels right of the ship on its row, so it clashes with the
			// ship at once.
			canvas.enemies[0].setX(canvas.player.getX() + 10);
			canvas.enemies[0].setY(canvas.player.getY());
		});
		Host.waitFor(Over.class, 4000);
	}

	@Test
	public void aHigherScoreIsSavedAndShownOtherwiseTheMenuComesBack() throws Exception {
		Host.toMenu();
		lastLife(600);
		assertEquals(600, Host.waitFor(highScoreScreen.class, 5000).highScore);
		assertEquals(600, Host.storedHighScore());

		Host.press(-7);
		Host.waitFor(MenuList.class, 1000);
		// A score of 0 does not beat the stored 600, so the game goes back to the menu without the
		// high score screen.
		lastLife(0);
		Host.waitFor(MenuList.class, 5000);
	}
}
