/*
 * Starts a new game, presses key code -11 on its screen and checks that the running MIDlet is gone
 * within two seconds.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class GameExitTest {
	@Test
	public void key11EndsTheMidletFromTheGame() throws Exception {
		Host.toMenu();
		Host.newGame();
		Host.press(-11);
		Host.within(() -> MIDletBridge.getCurrentMIDlet() == null, 2000);
		assertNull(MIDletBridge.getCurrentMIDlet());
	}
}
