/*
 * Opens menu item 5 from the top and checks the running MIDlet is gone within two seconds.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void exitEndsTheMidlet() throws Exception {
		Host.toMenu();
		Host.choose(5);
		Host.within(() -> MIDletBridge.getCurrentMIDlet() == null, 2000);
		assertNull(MIDletBridge.getCurrentMIDlet());
	}
}
