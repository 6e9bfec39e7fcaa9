/*
 * Shows a six-entry menu image with a cursor image that moves 10 px per UP or DOWN key. A select
 * key hands the highlighted entry to game. selected (0..5) and cap_y (38..88) change together, and
 * repaint runs after every key.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuList extends Canvas{

 
    private SuperSpace game;
    public int Height,Width,cap_y=38;
    public Image image,cap;
    public int selected=0;
    public int option=0;

    public MenuList(SuperSpace game){
        try{
            setFullScreenMode(true);
            this.game = game;
            // Read once, after full-screen mode is requested; paint uses these stored values
            // rather than querying the size again.
            Height=getHeight();
            Width=getWidth();
            image=Image.createImage("/menu.png");
            cap=Image.createImage("/cap.png");
        }catch(Exception e){}

    }

    public void paint(Graphics g){
        g.setColor(0,0,0);
        g.fillRect(0,0,Width,Height);
        g.drawImage(image,  0,  0, Graphics.TOP | Graphics.LEFT);
        g.drawImage(cap,   35, cap_y, Graphics.TOP | Graphics.LEFT);
    }

    public void keyPressed(int keyCode){
        // No return follows, so the select and navigation checks below still run for the same key.
        if(keyCode == -7 || keyCode == -11){
            game.exit();
        }
        // These keys act on selected as it stood before this press, because navigation is handled
        // afterwards.
        if(keyCode == -5 || keyCode == -6){
            option=selected;
            switch (option){
                case 0:
                    game.startLoader();
            		game.startLevelOne();
                    break;
                case 1:
                    setFullScreenMode(true);
                    game.showHelp();
                    break;
                case 2:
                    setFullScreenMode(true);
                    game.showHighScores();
                    break;
                case 3:
                    game.showSettings();
                    break;
                case 4:
                    game.showAbout();
                    break;
                case 5:
                    game.exit();
                    break;
            }
        }
        // The two values are clamped separately, but they stay in step as cap_y = 38 + 10 ×
        // selected. For example, selected 5 gives cap_y 88, and both bounds are hit on the same
        // press.
        int game_action = getGameAction(keyCode);
        if(game_action == Canvas.UP){
           selected = selected-1;
           if(selected < 0){
              selected = 0; 
           }
           cap_y = cap_y-10;
           if(cap_y < 38){
              cap_y = 38; 
           }
        }else if(game_action == Canvas.DOWN){
           cap_y = cap_y+10;
           selected = selected+1;
           if(selected > 5){
              selected = 5; 
            }
           if(cap_y > 88){
              cap_y = 88;
            }
        }
        repaint();
    }
}
