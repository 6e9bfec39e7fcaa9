/*
 * Moves one sprite on its own thread according to a mode string. "BG" scrolls the background and
 * runs every collision check before each step, while the other modes move enemies, enemy shots or
 * the player's shot. Every loop polls the static stopped flag, so setting it halts all running
 * instances between steps. The collision checks block the calling thread while they animate blasts
 * and player stages with sleeps, and they change SpaceCanvas.lives, the canvas movement flags and
 * the score. resume() replaces thread with a fresh Thread so run can start again.
 */
package unnamed;

public class GameThread implements Runnable{
    /**
     * Not started anywhere in this class except resume(), which replaces it with a new Thread on
     * the same runnable.
     */
    public Thread thread=new Thread(this);
    public SpaceSprite sprite;
    public SpaceCanvas canvas;
    /**
     * Static, so each new instance overwrites it with its own canvas.game.spare, and the last one
     * constructed wins.
     */
    public static int savedValue=0;
    public static int spriteY = 0;
    /**
     * Shared hit counter that checkFireHit raises; Loader's newGame and resumeGame reset it to 0.
     */
    public static int hits = 0;
    public static boolean flag = false;
    public String mode = "BG";
    /**
     * Per-instance direction flag. adjust adds 2 when it is true, while AI mode uses true to move
     * y up by 3 instead.
     */
    private boolean forward = true;
    /**
     * Static, so one assignment halts the loops of every GameThread at their next check.
     */
    public static boolean stopped = false;
    public static boolean idle = false;

    /**
     * checkClash writes these for each enemies entry it scans, so they hold the last compared
     * positions.
     */
    public int targetY=0;
    public int targetX=0;
    public int playerY=0;
    public int playerX=0;

 

    public GameThread(SpaceSprite s,SpaceCanvas canv,String type){
        try{
            sprite=s;
            canvas=canv;
            // Written back into canvas.game.spare when a BG scroll finishes; Loader.resumeGame also reads
            // it.
            savedValue = canvas.game.spare;
            mode=type;
        }catch(Exception e){
            // Reached when canvas or canvas.game is null. sprite and canvas are already set, but
            // mode keeps its "BG" default.
            System.out.println(" Error in GameThread Constructor :  "+e);
        }
    }
    
    public void run(){
        try{
            // Every mode starts from the sprite's current position. Modes that pick an enemy or
            // the player as their start overwrite these values.
            int  xx= sprite.getX();
            int  yy= sprite.getY();
            if(mode == "BG"){
            	// Each step runs all four checks and then moves 1 px per 40 ms. From x=0 a full
            	// pass is 624 steps, about 25 s, plus any time the checks spend animating.
            	while(xx>-624 && stopped == false){
	                   if(stopped == false){
	                	   checkClash();
	                	   checkBulletHit();
	                	   checkFireHit();
	                	   checkMissileHit();
	                	   xx=xx-1;
	                	   sprite.setX(xx);
	                	   canvas.repaint();
	                	   Thread.sleep(40);
	                   }
            	}
                // Reached after a full scroll, or after a stop in the last pixels (-620 to -623);
                // SpaceCanvas.level advances once per pass.
                if(xx<=-620){
                    canvas.game.state = 1;
                    canvas.game.score = SpaceCanvas.score ;
                    canvas.game.lives = SpaceCanvas.lives;
                    canvas.game.spare=savedValue;
                    // Pre-increment: SpaceCanvas.level is raised first and the new value is
                    // copied, so a level of 0 becomes 1 in both places.
                    canvas.game.level = ++SpaceCanvas.level;
                    canvas.game.startLoader();
                    canvas.game.startLevelTwo();
                }
            }else if(mode == "Straight"){
                if(sprite != null){
                    // 9 px every 50 ms. Past -30 the sprite is re-placed at canvas.randomX(),
                    // canvas.randomAtLeast30(), so the loop normally ends through stopped.
                    while(xx>-200 && stopped == false){
                        if(stopped == false){
                            xx=xx-9;
                            sprite.setX(xx);
                            Thread.sleep(50);
                            // This test runs after the sleep, so the sprite rests at its last x
                            // below -30 for one 50 ms step before it is re-placed.
                            if( sprite.getX() < -30){
                                xx=canvas.randomX();
                                sprite.setX(xx);
                                yy= canvas.randomAtLeast30();
                                sprite.setY(yy);
                            }
                        }
                    }
                }
            }else if(mode == "Accelerated"){
               int speed =8;
               while(xx>-624 && stopped==false){
                   if(stopped == false){
                       xx=xx-speed;
                       sprite.setX(xx);
                       Thread.sleep(50);
                       if(sprite.getX() < -30){
                           xx=canvas.randomX();
                           sprite.setX(xx);
                           yy= canvas.randomAtLeast30();
                           sprite.setY(yy);
                       }
                       // Speed is recomputed after each move. At or above 100 it is reset to 4,
                       // and below 100 it grows by 1 per step. For example, from x=110 the
                       // positions are 102 (speed 4), 98 (5), 93 (6), 87 (7). Re-placement does
                       // not reset speed; it returns to 4 only after a move that ends at 100 or
                       // more.
                       if(xx >= 100 )
                       {
                            speed = 4 ;
                       }else if(xx <= 120){
                            speed = speed + 1;
                       }
                   }
                }
            }else if(mode == "EMissile"){
                // enemyMissileEnabled stays false for the whole flight and is set again at the end, even when
                // nothing is fired.
                canvas.enemyMissileEnabled = false ;
                int speed=8;
                int y= 0;
                int indexer = 0;
                int x = 0;
                // Uses the first enemies entry with x strictly between 50 and 250; if none matches,
                // index 0 and x=0 are used.
                for(int i = 0 ; i < canvas.enemies.length ; i++){
                    if( canvas.enemies[i].getX() < 250 && canvas.enemies[i].getX() > 50){
                        y = canvas.enemies[i].getY();
                        x = canvas.enemies[i].getX();
                        indexer = i ;
                        break;
                    }
                }
                // Whether anything launches depends only on the picked entry's type, which must be
                // "Missile" or "Both".
                if(canvas.enemies[indexer].type == "Missile" || canvas.enemies[indexer].type == "Both"){
                   canvas.player.getX();
                   // This local is read once and shadows the playerY field, so the missile steers
                   // toward player's y at launch and does not follow later moves.
                   int playerY = canvas.player.getY();
                   while(x>-100 && stopped==false){
                	   if(stopped == false){
	                	   // y moves 2 px toward playerY and stops inside playerY-1..playerY+9.
	                	   // For example, with playerY=40 and y=60 it goes 58, 56, 54, 52, 50, 48
	                	   // and then stays at 48.
	                	   if(y >= playerY+10){
	                		   y = y-2;
	                	   }else if( y <= playerY-2){
	                		   y = y+2;
	                	   }
	                       x=x-speed;
	                       sprite.setX(x);
	                       sprite.setY(y);
	                       Thread.sleep(60);
	                       // From x=107 the positions are 102 (speed 5), 97 (7), 90 (9), 81 (11).
	                       // Below 100 the step grows by 2 px every 60 ms until x passes -100.
	                       if(x >= 100 ){
	                            speed = 5 ;
	                       }else if(x <=100){
	                            speed = speed+2;
	                       }
                	   }
                   }
                   x= -50;
                }
                canvas.enemyMissileEnabled = true;
            }else if(mode == "EFire"){
                if(sprite != null){
                    canvas.enemyFireEnabled = false ;
                    int y= 0;
                    int indexer = 0;
                    // Same pick rule as EMissile, but null entries are skipped. With no match, xx
                    // keeps the sprite's own starting x, y stays 0 so a shot would start at y=6,
                    // and index 0's type decides.
                    for(int i = 0 ; i < canvas.enemies.length ; i++){
                        if(canvas.enemies[i] != null ){
                            if(canvas.enemies[i].getX() < 250 && canvas.enemies[i].getX() > 50){
                                y = canvas.enemies[i].getY();
                                xx = canvas.enemies[i].getX();
                                indexer = i ;
                                break;
                            }
                        }
                    }
                    // Fires only for "Bullet" or "Both"; it starts 6 px below the shooter and
                    // moves 12 px per 60 ms. enemyFireEnabled is restored either way.
                    if(canvas.enemies[indexer].type == "Bullet" || canvas.enemies[indexer].type == "Both"){
                      sprite.setY(y+6);
                      while(xx>-120 && stopped == false){
                    	  if(stopped == false){
    	                       xx=xx-12;
    	                       sprite.setX(xx);
    	                       Thread.sleep(60);
    	                       // For example, from x=100 the shot goes 88, 76, ..., 4, -8, -20.
    	                       // -20 is below -10, so it is parked at -30 and the loop exits
    	                       // before -120 is ever reached.
    	                       if( sprite.getX() < -10){
    	                            xx = -30;
    	                            sprite.setX(xx);
    	                            break;
    	                       }
                    	  }
                      }
                    }
                    canvas.enemyFireEnabled = true ;
                }
            }else if(mode == "Fire"){
                if(sprite != null && canvas.player != null){
                    canvas.fireEnabled = false ;
                    // Starts 30 px right of and 8 px below player and moves 12 px per 60 ms until x
                    // reaches 128.
                    int x= canvas.player.getX()+30;
                    int y= canvas.player.getY()+8;
                    sprite.setX(x);
                    sprite.setY(y);
                    // With player at x=10 the shot starts at 40 and takes 8 steps (52, 64, ...,
                    // 124, 136), about 480 ms, before the x<128 test fails.
                    while(x<128 && stopped ==false){
                    	if(stopped==false){
	                        x=x+12;
	                        sprite.setX(x);
	                        Thread.sleep(60);
	                        // checkFireHit sets canvas.fireHit on a hit; x=250 ends the loop on this
	                        // step.
	                        if(canvas.fireHit){
	                            x= 250;
	                            sprite.setX(-50);
	                            sprite.setY(-50);
	                        }
                    	}
                    }
                    // fireHit is cleared before fireEnabled is set, so the next shot's loop starts
                    // without a leftover hit. The sprite ends parked at (-50,-50) whether or not
                    // it hit.
                    canvas.fireHit = false ;
                    sprite.setX(-50);
                    sprite.setY(-50);
                    canvas.fireEnabled = true ;
                }
            }else if(mode == "UpDown"){
                if(sprite != null){
                    while(xx>-624 && stopped==false){
                    	if(stopped == false){
	                        // Re-placement is tested before each move here, so after crossing -30
	                        // the sprite waits one 60 ms step before it jumps.
	                        if(sprite.getX() < -30){
	                            xx=canvas.randomX();
	                            sprite.setX(xx);
	                            yy= canvas.randomAtLeast30();
	                            sprite.setY(yy);
	                        }
	                        xx=xx-6;
	                        sprite.setX(xx);
	                        // y bounces between 60 and 100 in 2 px steps while x drops 6 px. For
	                        // example, 96, 98, 100 flips forward off, then 98, 96, ... down to 60,
	                        // which flips it on again for 62. A start below 60 or above 100 first
	                        // climbs or falls into that range.
	                        if(yy >= 100){
	                            forward = false;
	                            yy= adjust(yy);
	                            sprite.setY(yy);
	                       }else if(yy <= 60){
	                            forward = true;
	                            yy= adjust(yy);
	                            sprite.setY(yy);
	                       }else{
	                           yy= adjust(yy);
	                           sprite.setY(yy);
	                        }
	                       Thread.sleep(60);
                    	}
                    }
                }
            }else if(mode == "AI"){
                if(sprite != null){
                    while(xx>-624 && stopped == false){
                    	if(stopped == false){
	                        if(sprite.getX() < -30){
	                            xx=canvas.randomX();
	                            sprite.setX(xx);
	                            yy= canvas.randomAtLeast30();
	                            sprite.setY(yy);
	                        }
	                        xx=xx-4;
	                        sprite.setX(xx);
	                        // Here forward means moving up (y-3), the opposite of adjust's sense.
	                        if(forward)
	                        {
	                            yy = yy-3;
	                            sprite.setY(yy);
	                        }
	                        else
	                        {
	                            yy = yy+3;
	                            sprite.setY(yy);
	                        }
	                        // This bounce keeps y within about 30..100. For example, at yy=98
	                        // moving down the step gives 101, which sets forward and steps back to
	                        // 98.
	                        if(yy >= 100 )
	                        {
	                             forward = true;
	                             yy = yy-3 ;
	                             sprite.setY(yy);
	                        }else if(yy <=30)
	                       {
	                             forward = false;
	                             yy = yy+3 ;
	                             sprite.setY(yy);
	                       }
	                        // When player's y is between 10 above and 22 below the sprite's y, the
	                        // sprite steps 4 px: up if bullet is above sprite y + 6, otherwise down,
	                        // then back inside 30..100.
	                        if(canvas.player.getY() >= sprite.getY()-10 && canvas.player.getY() <= sprite.getY()+22){
	                            if(canvas.bullet.getY() < sprite.getY()+6){
	                                forward = true;
	                                yy = yy-4 ;
	                                sprite.setY(yy);
	                             }else if(canvas.bullet.getY() >= sprite.getY()+6)
	                            {
	                                 forward = false;
	                                 yy = yy+4 ;
	                                 sprite.setY(yy);
	                            }
	                            if(yy >= 100 ){
	                                 forward = true;
	                                 yy = yy-4 ;
	                                 sprite.setY(yy);
	                            }else if(yy <=30){
	                                 forward = false;
	                                 yy = yy+4 ;
	                                 sprite.setY(yy);
	                            }
	                        }
	                      Thread.sleep(60);
                    	}
                    }
                }
            }
        }catch(Exception e){
            // Any exception, such as a null canvas field read inside a loop, ends run here. The
            // thread then finishes, and resume() is needed to move the sprite again.
            System.out.println(" Error in GameThread.run( ) :  "+e);
        }
    }
    
    /**
     * mode, forward and the sprite's position carry over into the new run. If stopped is still
     * true, the loops exit at once.
     */
    public void resume(){
        try{
            thread=null;
            thread=new Thread(this);
            thread.start();
            System.gc();
        }catch(Exception e){
            System.out.println(" Error in GameThread.resume() :  "+e);
        }
    }

    /**
     * The box is 30×20 px from player's top-left. A hit clears four canvas flags. Unless player.active is
     * set, it also costs one from SpaceCanvas.lives and plays 5 stages 200 ms apart (1 s) on this
     * thread, calling canvas.endGame() once that value drops below zero.
     */
    public void checkBulletHit(){
        try{
            if(canvas.player != null && canvas.enemyBullet != null){
                // Only the enemy bullet's top-left point is tested. For example, with player at
                // (10,40), a bullet at (25,55) hits and one at (41,55) misses.
                if(canvas.enemyBullet.getY() >= canvas.player.getY() && canvas.enemyBullet.getY() <= canvas.player.getY()+20 
                   && canvas.enemyBullet.getX() >= canvas.player.getX() && canvas.enemyBullet.getX() <= canvas.player.getX()+30){
                    canvas.canRight = false ;
                    canvas.canLeft = false ;
                    canvas.canDown = false ;
                    canvas.canUp = false ;
                    if(canvas.player.active == false)
                    {
                        int startStage = 1;
                        SpaceCanvas.lives--;
                        while( startStage<=5  && stopped == false )
                        {
                            canvas.changePlayerImage(startStage);
                            try{
                                // The sleep has its own catch, so an interrupted sleep still
                                // advances the stage and does not abort the sequence.
                                Thread.sleep(200);
                            }catch(Exception e){ System.out.println(" Error ");}
                            canvas.repaint();
                            startStage = startStage+1;
                        }
                        if(SpaceCanvas.lives < 0)
                        {
                            canvas.endGame();
                        }
                    }
                }
            }
        }catch(Exception e){
            System.out.println(" Exception ");
        }
    }

    /**
     * Like checkBulletHit, but with a 13 px high box and no player.active check.
     */
    public void checkMissileHit(){
        try{
            if(canvas.player != null && canvas.enemyMissile != null){
                if(canvas.enemyMissile.getY() >= canvas.player.getY() && canvas.enemyMissile.getY() <= canvas.player.getY()+13
                   && canvas.enemyMissile.getX() >= canvas.player.getX() && canvas.enemyMissile.getX() <= canvas.player.getX()+30 ){
                    canvas.canRight = false ;
                    canvas.canLeft = false ;
                    canvas.canDown = false ;
                    canvas.canUp = false ;
                    int startStage = 1;
                    SpaceCanvas.lives--;
                    while( startStage<=5  && stopped == false ){
                        canvas.changePlayerImage(startStage);
                        startStage = startStage+1;
                        canvas.repaint();
                        // Here the sleep has no catch of its own, so an interruption leaves
                        // through the outer catch and skips the lives check below.
                        Thread.sleep(200);
                    }
                    if(SpaceCanvas.lives < 0)
                    {
                        canvas.endGame();
                    }
                }
            }
        }catch(Exception e){
            System.out.println(" Exception ");
        }
    }

    /**
     * Counts a hit when bullet lies 0..25 px right of and 0..15 px below an enemies entry's top-left, and
     * only while bullet.getX() is strictly between 0 and 200. At most one entry is handled per call.
     */
    public void checkFireHit()	{
        try{
            int startStage = 0;
            int sx = 0 , sy=0 ;
            if(canvas.bullet!= null && canvas.bullet.getX() > 0 && canvas.bullet.getX() < 200){
                for(int i = 0 ; i < canvas.enemies.length ; i++)
                {
                    // For example, with an enemy at (100,50), a bullet at (110,60) hits, while one
                    // at (126,60) is 26 px to the right and misses.
                    if(canvas.enemies [i] != null && (canvas.bullet.getX() >= canvas.enemies[i].getX() && canvas.bullet.getX()-25<= canvas.enemies[i].getX())
                    	&& (canvas.bullet.getY() <= canvas.enemies[i].getY()+15 && canvas.bullet.getY() >= canvas.enemies[i].getY())
                	)
                    {
                        // With active set, the target stays and no animation runs, but the hit still
                        // counts: hits +1, canvas.score +50.
                        if(canvas.enemies[i].active == false)
                        {
                            canvas.fireHit = true;
                            startStage = 1;
                            sx = canvas.enemies[i].getX();
                            sy = canvas.enemies[i].getY();
                            canvas.enemies[i].setX(-50);
                            canvas.enemies[i].setY(-50);
                            // The 4 blast stages at 200 ms block this thread for about 0.8 s. They
                            // use the position saved before the enemy was parked at (-50,-50).
                            while(startStage<=4  )                                
                            {
                                canvas.placeBlast(startStage,sx,sy);
                                canvas.repaint();
                                try{
                                    Thread.sleep(200);
                                }catch(Exception e){ System.out.println(" Error in Thread in checkFireHit ") ;     }
                                startStage = startStage+1;
                            }
                            canvas.blast.setX(-50);
                            canvas.blast.setY(-50);
                        }
                        hits = hits + 1 ;
                        canvas.score += 50 ;
                        canvas.fireCount = 0 ;
                        break;
                    }
                }
            }
        }catch(Exception e){
            System.out.println("eeeeeeeeeeeeee"+e);
        }
        // Outside the try, so fireCount is zeroed on every call, whether it hit, missed or threw.
        canvas.fireCount = 0 ;
    }
    
    /**
     * Clash window is ±8 px vertically and ±15 px horizontally. Each clash parks the entry and
     * plays 4 then 5 stages 200 ms apart (about 1.8 s). It also costs one from SpaceCanvas.lives, and
     * scanning stops once that drops below zero.
     */
    public void checkClash(){
        try{
            for(int i = 0; i< canvas.enemies.length && stopped == false ; i++){
                // A null entry throws inside this inner try. targetX and targetY then keep the
                // previous entry's values, and that position is tested again.
                try{ targetY = canvas.enemies[i].getY();
                     targetX=canvas.enemies[i].getX(); 
                } catch(Exception e){System.out.println("777777777");}
                playerY = canvas.player.getY();
                playerX = canvas.player.getX();
                // For example, with player at (40,50) and an enemy at (52,44), the differences are
                // -12 and 6. These fit ±15 and ±8, so the two clash.
                if((playerY-targetY>=-8 && playerY-targetY<=8) && (playerX-targetX>=-15 && playerX-targetX<=15)){
                    canvas.enemies[i].setX(-50);
                    canvas.enemies[i].setY(-50);
                    canvas.canRight = false ;
                    canvas.canLeft = false ;
                    canvas.canDown = false ;
                    canvas.canUp = false ;
                    for( int startStage =1; startStage<=4 && stopped == false ; )
                    {
                       canvas.placeBlast(startStage,targetX,targetY);
                       try{
                            canvas.repaint();
                            Thread.sleep(200);
                       }catch(Exception e){System.out.println(" Error in GameThread.checkClash : "+e);}
                       startStage = startStage+1;
                                                                                
                    }
                    canvas.blast.setX(-50);
                    canvas.blast.setY(-50);
                    int  startStage =1 ;
                    while( startStage<=5  && stopped == false ){
                    	canvas.changePlayerImage(startStage);
                        try{Thread.sleep(200);}catch(Exception e){System.out.println(" Error ");}
                        canvas.repaint();
                        startStage = startStage+1;
                    }
                    // The life is taken only after both animations, whereas the bullet and missile
                    // checks take it before theirs.
                    SpaceCanvas.lives--;
                    if(SpaceCanvas.lives < 0){
                        canvas.endGame();
                        break ;
                    }                                                                                
                }
           }
        }catch(Exception e){
            System.out.println(" Error in GameThread.checkClash : "+e);
        }
    }
    
    /**
     * Moves var 2 px in the direction of forward. For example, 60 becomes 62 when forward is true
     * and 58 when it is false.
     */
    public int adjust(int var){
        if(forward){
            var = var+1;
            var = var+1;
        }else{
            var = var-1;
            var = var-1;
        }
        return var;
    }
}
