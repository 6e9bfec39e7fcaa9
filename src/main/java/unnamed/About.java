/*
 * Presents a static page and returns to the menu. The constructor loads three images once, and
 * paint layers them over a black fill each time it runs.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Full-screen page built from three fixed images at fixed offsets; only key -7 reacts, by calling
 * game.returnToMenu().
 */
public class About extends Canvas{
    public int selected = 0;
    public Image bottom;
    public Image header;
    public Image main;
    private final SuperSpace game;



    public About(SuperSpace superSpace) {
        this.game = superSpace;
        setFullScreenMode(true);
        // Any load failure is caught silently, so images loaded before the failing call stay set
        // and the later ones stay null.
        try{
        	bottom = Image.createImage("/bottom.png");
        	main = Image.createImage("/main1.png");
        	header = Image.createImage("/header.png");
        }catch(Exception e){}
    }



    public void paint(Graphics g){
        int screenWidth = getWidth();
        int screenHeight = getHeight();
        g.setColor(0, 0, 0);
        g.fillRect(0, 0, screenWidth, screenHeight);
        g.drawImage(main,  0,  30, Graphics.TOP | Graphics.LEFT );
        g.drawImage(header,  0,  0, Graphics.TOP | Graphics.LEFT );
        // bottom is placed at a fixed y of 111, whatever screenHeight is.
        g.drawImage(bottom, 0, 111, Graphics.TOP | Graphics.LEFT );
    }
 


    public void keyPressed(int keyCode) {
        if (keyCode == -7) {
            game.returnToMenu();
        }
    }
}
