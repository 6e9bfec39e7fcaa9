package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen  extends Canvas implements Runnable {
	private SuperSpace game; //making reference to main MIDlet class
	public Thread thread= new Thread(this); //Instantiating thread 'thread'
	public Image image; //Type image object


	/**
	 * Loads the image and gets everything ready. Gets the Base class's
	 * reference.
	 * @param game the main MIDlet
	 */
	public SplashScreen(SuperSpace game) {

		// Any exception here, such as a missing splash image, leaves the thread unstarted, so
		// finish never runs.
		try{
			this.game=game;//copy to variable
			setFullScreenMode(true); //making a full screen for the display
			image=Image.createImage("/splash.png"); //loading the image for splash screen
			// Started from the constructor, so run may repaint before this screen is shown.
			thread.start(); //initialize the thread to run through the splash screen
		}
		catch(Exception e){}
	}
	/* 
	 * Runs the thread to display the splash screen
	 */
	public void run() {
		try{//repaint canvas and show splash screen
			repaint(); 
			// Holds the splash for 2 s, then finish shows the menu from this thread.
			Thread.sleep(2000); //delay
			System.gc(); 
			finish();//call the finish() method which is to clear and re-set everything
		}
		catch(Exception e){}
	}
	public void paint(Graphics g){
		int width = getWidth();//to get the width and height of the canvas
		int height = getHeight();
		g.setColor(0x007C1A81);
		//Draw the splash screen on the screen
		g.fillRect(0, 0, width, height); //fill the background
		g.drawImage(image, 0, 0, Graphics.TOP | Graphics.LEFT); //draws the image on the screen at (0,0)
	}

	/**
	 * Releases the splash resources, starts the effects and sets the
	 * display to MenuList screen
	 */
	public void finish(){//clear everything and set display to menulist
		// Only drops the reference; finish is running on this thread.
		thread=null;//destroy the thread
		image=null;
		System.gc();//allot resources to garbage collection
		game.playEffects();
		game.showMenu();
	}//end of function

}
