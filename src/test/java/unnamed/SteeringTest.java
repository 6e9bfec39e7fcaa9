/*
 * Steers the ship with the arrow keys while the enemies are parked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SteeringTest {
	@Test
	public void arrowsMoveTheShip6PxAFrameWithinTheScreen() throws Exception {
		Host.toMenu();
		SpaceCanvas canvas = Host.newGame();
		Host.place(canvas, () -> Host.parkEnemies(canvas));
		Host.hold(canvas.getKeyCode(Canvas.RIGHT), () -> Host.x(canvas.player) > 0, 1000);
		// The first x above zero must be 6, so one step moves the ship 6 px.
		assertEquals(6, Host.x(canvas.player));
		// Holds each arrow in turn until the ship reaches the edge the test expects: x 103 on the
		// right, y 100 at the bottom, y 25 at the top and x 0 on the left.
		Host.hold(canvas.getKeyCode(Canvas.RIGHT), () -> Host.x(canvas.player) == 103, 1500);
		Host.hold(canvas.getKeyCode(Canvas.DOWN), () -> Host.y(canvas.player) == 100, 1500);
		Host.hold(canvas.getKeyCode(Canvas.UP), () -> Host.y(canvas.player) == 25, 1500);
		Host.hold(canvas.getKeyCode(Canvas.LEFT), () -> Host.x(canvas.player) == 0, 1500);
	}
}
