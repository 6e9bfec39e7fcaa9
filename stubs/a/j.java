// Stand-in for the display wrapper of the ad library the game was built with: no ads, only the members the game calls.
package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import unnamed.SuperSpace;

public class j {
	public static MIDlet a_15;
	public static final j a_6 = new j();

	public static Displayable a(Display display) {
		return display.getCurrent();
	}

	public static void a(Display display, Displayable displayable) {
		display.setCurrent(displayable);
	}

	public static void c() {
		a_15.notifyDestroyed();
	}

	// Starts the game.
	public void f() {
		((SuperSpace) a_15).showCurrent();
	}
}
