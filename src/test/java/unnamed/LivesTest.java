package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** An enemy bullet, an enemy missile and a clash each blast the ship and take one life. */
public class LivesTest {
	static SpaceCanvas canvas;

	@BeforeClass
	public static void start() throws Exception {
		Host.toMenu();
		canvas = Host.newGame();
	}

	/** The width of the ship's image, or 0 in the moment the game swaps the sprite for a new one. */
	static int shipWidth() {
		SpaceSprite ship = canvas.player;
		return ship == null ? 0 : ship.image.getWidth();
	}

	/** Two lives, one enemy placed relative to the ship; then the blast plays on the ship and one life goes. */
	static void hitBy(int enemy, int dx, int dy) throws Exception {
		Host.place(canvas, () -> {
			Host.parkEnemies(canvas);
			SpaceCanvas.lives = 2;
			canvas.enemies[enemy].setX(canvas.player.getX() + dx);
			canvas.enemies[enemy].setY(canvas.player.getY() + dy);
		});
		Host.within(() -> shipWidth() == 25, 4000); // a blast frame
		Host.within(() -> shipWidth() == 30, 3000); // the ship again
		Host.within(() -> SpaceCanvas.lives < 2, 1000);
		Thread.sleep(500);
		assertEquals(1, SpaceCanvas.lives);
	}

	@Test
	public void enemyBullet() throws Exception {
		hitBy(0, 100, 0); // enemy 0 fires bullets only
	}

	@Test
	public void enemyMissile() throws Exception {
		hitBy(1, 240, 30); // its bullet passes below the ship; its missile homes in
	}

	@Test
	public void clash() throws Exception {
		hitBy(0, 10, 0);
	}
}
