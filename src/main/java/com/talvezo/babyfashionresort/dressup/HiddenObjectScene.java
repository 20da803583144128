/*
 * Runs a hidden-object screen: onLoadScene builds a background, a strip of ten slot sprites, ten
 * tappable items, two plain sprites with no touch handling and eight hidden sparkle sprites, then
 * attaches them in drawing order. Releasing a touch on an item flies it over one second to its own
 * slot, and on landing the item is hidden and its slot gets a tick. Each flight fires the sparkle
 * burst from showStarAnimation both when it starts and when it lands. isFound runs after every
 * landing and, once all ten items are hidden, adds the forward arrow that leads to level
 * selection. Touch areas follow attachment, because every interactive sprite registers itself in
 * onAttached and unregisters in onDetached, and onUnloadScene tears the whole tree down again.
 */
package com.talvezo.babyfashionresort.dressup;

import android.util.Log;
import android.view.KeyEvent;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

/**
 * The rm, sm, gm and util members used throughout are not declared in this class; the scene itself
 * is reached through getInstance.
 */
public class HiddenObjectScene extends ManagedScene {
	/**
	 * Sparkle sprites. All eight start at 240,400, and showSprinkleAnimation puts each one back
	 * there after every burst.
	 */
	Sprite particle1,particle2,particle3,particle4,particle5,particle6,particle7,particle8;
	/**
	 * Items, their slot buttons (the btn prefix) and the navigation arrows. Every one of these
	 * fields is replaced by a new sprite each time onLoadScene runs.
	 */
	Sprite hands, hat, bottle, rhino, ball, paper, bear,forward,hearts,dialog,btnball,btnhearts,btnhands,btnrhino,btnhat,btnbear,
	btncushion,btnfeeder,btncrown,btncandle,cushion,crown,candle,feeder,backward,bgSprite;
	
	private static HiddenObjectScene INSTANCE=null;
	
	/**
	 * Creates the instance on the first call and returns the same one afterwards, so these fields
	 * survive between visits and onLoadScene rebuilds them.
	 */
	public static HiddenObjectScene getInstance(){
		if(INSTANCE==null)
			INSTANCE=new HiddenObjectScene();
		return INSTANCE;
	}
	
	public HiddenObjectScene()
	{
		// With binding on action down, the area that receives ACTION_DOWN keeps getting that
		// pointer's MOVE and UP events. An item's ACTION_UP handler therefore still fires if the
		// finger slides off the item before lifting.
		setOnSceneTouchListenerBindingOnActionDownEnabled(true); 
		setTouchAreaBindingOnActionDownEnabled(true); 
		setTouchAreaBindingOnActionMoveEnabled(true); 
	}
	
	/**
	 * Returns null, so this scene hands over no loading-screen scene of its own.
	 */
	@Override
	public Scene onLoadingScreenLoadAndShown() {
		return null;
	}

	@Override
	public void onLoadingScreenUnloadAndHidden() {
		
	}

	@Override
	public void onLoadScene() {
		// This must run before any sprite below is built, because each sprite reads its texture
		// region from the libraries held by rm.
		rm.loadHiddenObjectsSceneResources();
		
		// All eight particles share one common texture region and start stacked at 240,400, the
		// point that showStarAnimation bursts from.
		particle1 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle2 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle3 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle4 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle5 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle6 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle7 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		particle8 = new Sprite(240, 400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		// The background sits at 0,0 and is attached first, so everything else draws over it.
		bgSprite=new Sprite(0,0, rm.mHiddenObjectsSceneTextureRegionLibrary.get(19), rm.engine.getVertexBufferObjectManager());
		
		// Panel behind the slot strip. Its top edge at y 660 sits just above the first slot row at
		// 670.
		dialog = new Sprite(0,660, rm.mHiddenObjectsSceneTextureRegionLibrary.get(15), rm.engine.getVertexBufferObjectManager());
		// The slots form a five-by-two grid. Across, x is 120, 180, 240, 300 and 360; the top row
		// is at y 670 and the bottom row at 730. Each item flies to the position of its own slot.
		btnball = new Sprite(120,670, rm.mHiddenObjectsSceneTextureRegionLibrary.get(2), rm.engine.getVertexBufferObjectManager());
		btnhat = new Sprite(180,670, rm.mHiddenObjectsSceneTextureRegionLibrary.get(9), rm.engine.getVertexBufferObjectManager());
		btnhearts = new Sprite(240,670, rm.mHiddenObjectsSceneTextureRegionLibrary.get(10), rm.engine.getVertexBufferObjectManager());
		btncandle = new Sprite(300,670, rm.mHiddenObjectsSceneTextureRegionLibrary.get(4), rm.engine.getVertexBufferObjectManager());
		btncrown = new Sprite(360,670, rm.mHiddenObjectsSceneTextureRegionLibrary.get(5), rm.engine.getVertexBufferObjectManager());
		btnhands = new Sprite(180,730, rm.mHiddenObjectsSceneTextureRegionLibrary.get(8), rm.engine.getVertexBufferObjectManager());
		btnbear = new Sprite(240,730, rm.mHiddenObjectsSceneTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
		btncushion = new Sprite(300,730, rm.mHiddenObjectsSceneTextureRegionLibrary.get(6), rm.engine.getVertexBufferObjectManager());
		btnfeeder = new Sprite(360,730, rm.mHiddenObjectsSceneTextureRegionLibrary.get(7), rm.engine.getVertexBufferObjectManager());
		btnrhino = new Sprite(120,730, rm.mHiddenObjectsSceneTextureRegionLibrary.get(11), rm.engine.getVertexBufferObjectManager());
		
		
		// bottle and paper get no touch handler and isFound does not check them. Tapping them does
		// nothing, and they are never needed to finish the scene.
		bottle = new Sprite(50,500, rm.mHiddenObjectsSceneTextureRegionLibrary.get(23), rm.engine.getVertexBufferObjectManager());
		
		paper = new Sprite(100,450, rm.mHiddenObjectsSceneTextureRegionLibrary.get(21), rm.engine.getVertexBufferObjectManager());
		// Each findable item overrides the same three hooks. The ball's hooks are explained here;
		// the other items differ only in their sprite, their slot and the order of the landing
		// calls.
		ball = new Sprite(130,380, rm.mHiddenObjectsSceneTextureRegionLibrary.get(0), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
		        super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        // Only ACTION_UP starts the flight. DOWN and MOVE fall through to return true,
		        // which still consumes them, so the binding keeps this area as the target.
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            // The move is read at tap time, from the item's current position to the slot's
		            // position. For example, the ball goes from 130,380 to btnball at 120,670 in
		            // one second.
		            ball.registerEntityModifier(new MoveModifier(
		            		1f, ball.getX(), btnball.getX(), ball.getY(), btnball.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									// The touch area is dropped as soon as the move starts, so
									// further taps cannot stack another MoveModifier on the ball
									// while it is flying.
									unregisterTouchArea(ball);
									// First sparkle burst, at take-off. It lasts 0.5 s, so it ends
									// before the 1 s flight lands and fires the next one.
									showStarAnimation();									
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// Hiding the item is the only thing isFound counts. It must
									// happen before the isFound call, or the last item to land
									// would not count as found.
									ball.setVisible(false);
									// The ball ticks its slot before calling isFound, while the
									// other items tick after it. Either order ends in the same
									// state.
									attachTick(btnball);
									showStarAnimation();
									// Checks whether this landing was the last of the ten.
									isFound();
								}
		           }));
		        }
		        return true;		
		    }

		};
		// The hat flies from 140,180 to its slot at 180,670 in the top row.
		hat = new Sprite(140,180, rm.mHiddenObjectsSceneTextureRegionLibrary.get(18), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            hat.registerEntityModifier(new MoveModifier(
		            		1f, hat.getX(), btnhat.getX(), hat.getY(), btnhat.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									// Same take-off step as the ball: the hat stops taking taps
									// once it starts moving.
									unregisterTouchArea(hat);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									hat.setVisible(false);
									showStarAnimation();
									// Here isFound runs before attachTick. On the last item this
									// means the forward arrow is added just before this slot's
									// tick appears.
									isFound();
									attachTick(btnhat);
								}
		           }));		            
		         }
		        return true;		
		    }

		};
		// The hearts start at the left edge, 0,490, and land in the centre slot of the top row,
		// 240,670.
		hearts = new Sprite(0,490, rm.mHiddenObjectsSceneTextureRegionLibrary.get(20), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
		        super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            hearts.registerEntityModifier(new MoveModifier(
		            		1f, hearts.getX(), btnhearts.getX(), hearts.getY(), btnhearts.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									// Once removed, this area is not registered again until a
									// fresh onLoadScene builds and attaches a new hearts sprite.
									unregisterTouchArea(hearts);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									hearts.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btnhearts);
								}
		           }));		            
		         }
		        return true;		
		    }

		};
		// The candle flies from 100,200 to 300,670 in the top row.
		candle = new Sprite(100,200, rm.mHiddenObjectsSceneTextureRegionLibrary.get(12), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            candle.registerEntityModifier(new MoveModifier(
		            		1f, candle.getX(), btncandle.getX(), candle.getY(), btncandle.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									// As with the other items, the touch area goes when the flight
									// begins, not when the tap arrives.
									unregisterTouchArea(candle);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									candle.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btncandle);
								}
		           }));		            
		           }
		        return true;		
		    }

		};
		// The crown starts at 380,150 and lands at 360,670, the last slot of the top row.
		crown = new Sprite(380,150, rm.mHiddenObjectsSceneTextureRegionLibrary.get(13), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            crown.registerEntityModifier(new MoveModifier(
		            		1f, crown.getX(), btncrown.getX(), crown.getY(), btncrown.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(crown);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// The crown stays attached after this, only invisible, until
									// onUnloadScene detaches everything.
									crown.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btncrown);
		         }
		           }));		            
		          }
		        return true;		
		    }

		};
		// The hands start near the top at 200,100 and end in the bottom row at 180,730.
		hands = new Sprite(200,100, rm.mHiddenObjectsSceneTextureRegionLibrary.get(17), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            hands.registerEntityModifier(new MoveModifier(
		            		1f, hands.getX(), btnhands.getX(), hands.getY(), btnhands.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(hands);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									hands.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btnhands);
		         }
		           }));		            
		          }
		        return true;		
		    }

		};
		// The bear starts at 115,300 and lands on the bottom row at x 240.
		bear = new Sprite(115,300, rm.mHiddenObjectsSceneTextureRegionLibrary.get(1), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            bear.registerEntityModifier(new MoveModifier(
		            		1f, bear.getX(), btnbear.getX(), bear.getY(), btnhands.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(bear);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									bear.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btnbear);
		         }
		           }));		           
		          }
		        return true;		
		    }

		};
		// The cushion starts at 230,300 and lands at 300,730.
		cushion = new Sprite(230,300, rm.mHiddenObjectsSceneTextureRegionLibrary.get(14), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
     		    super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		        	cushion.registerEntityModifier(new MoveModifier(
		            		1f, cushion.getX(), btncushion.getX(), cushion.getY(), btncushion.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(cushion);
									showStarAnimation();
								}
								
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									// Visibility is the only record that the cushion was
									// collected; no other state tracks it.
									cushion.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btncushion);
		         }
		           }));
		          }
		        return true;		
		    }

		};
		// The feeder starts at 340,150 and lands in the last bottom slot, 360,730.
		feeder = new Sprite(340,150, rm.mHiddenObjectsSceneTextureRegionLibrary.get(16), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
		        super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            feeder.registerEntityModifier(new MoveModifier(
		            		1f, feeder.getX(), btnfeeder.getX(), feeder.getY(), btnfeeder.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(feeder);
									showStarAnimation();
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									feeder.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btnfeeder);
		         }
		           }));		
		          }
		        return true;		
		    }

		};
		// The rhino starts at the left edge, 0,350, and lands in the first bottom slot, 120,730.
		rhino = new Sprite(0,350, rm.mHiddenObjectsSceneTextureRegionLibrary.get(22), rm.engine.getVertexBufferObjectManager())
		{
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
		        super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		            rhino.registerEntityModifier(new MoveModifier(
		            		1f, rhino.getX(), btnrhino.getX(), rhino.getY(), btnrhino.getY(),
		            		new IEntityModifierListener() {
								@Override
								public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
									unregisterTouchArea(rhino);
									showStarAnimation();
								}
								@Override
								public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
									rhino.setVisible(false);
									showStarAnimation();
									isFound();
									attachTick(btnrhino);
		         }
		           }));		            
		        }
		        return true;		
		    }

		};
		
		// This puts the back button at y 50, the same row as forward at 395,50.
		backward=new Sprite(0f,50f,rm.mCommonResourcesTextureRegionLibrary.get(0), rm.engine.getVertexBufferObjectManager())
		{
			 @Override
	    	    public void onAttached() {
	    	        // register touchAreas
	    	        HiddenObjectScene.this.registerTouchArea(this);
	    	       
	    	        super.onAttached();
	    	     }

	    	    @Override
	    	    public void onDetached() {
	    	        // unregister touchAreas
	    	    	HiddenObjectScene.this. unregisterTouchArea(this);
	    	        super.onDetached();
	    	    }

	    	    @Override
	    	    public boolean onAreaTouched(
	    	              TouchEvent pSceneTouchEvent,
	    	              float pTouchAreaLocalX,
	    	              float pTouchAreaLocalY) 
	    	    {
	    	        switch (pSceneTouchEvent.getAction())
	    	        {
	    	        case TouchEvent.ACTION_UP:
	    	        	rm.soundButton.play();
	    	        	// This arrow returns to CharacterSelectionScene, whereas the hardware back
	    	        	// key in onKeyDown goes to LevelSelectionScene.
	    	        	sm.showScene(CharacterSelectionScene.getInstance());
	    	        }
	    	        return true;		
	    	    }
		};
		
		// forward is built here but not attached. isFound adds it once every item is found, so its
		// touch area and its modifier only start at that point.
		forward = new Sprite(395, 50, rm.mCommonResourcesTextureRegionLibrary.get(4), rm.engine.getVertexBufferObjectManager()) 
	    {
			@Override
		    public void onAttached() {
		        // register touchAreas
		        HiddenObjectScene.this.registerTouchArea(this);
		        // Registers the modifier that util.zoomInOutModifier builds from 0.5f. The
		        // hasParent check in isFound means the arrow is attached, and this runs, once per
		        // load.
		        HiddenObjectScene.this.forward.registerEntityModifier(HiddenObjectScene.this.util.zoomInOutModifier(.5f));
		        super.onAttached();
		     }

		    @Override
		    public void onDetached() {
		        // unregister touchAreas
		    	HiddenObjectScene.this.unregisterTouchArea(this);
		        super.onDetached();
		    }

		    @Override
		    public boolean onAreaTouched(
		              TouchEvent pSceneTouchEvent,
		              float pTouchAreaLocalX,
		              float pTouchAreaLocalY) {
		 
		        switch (pSceneTouchEvent.getAction()) {
		        case TouchEvent.ACTION_UP:
		        	rm.soundButton.play();
		        	// Moves on to LevelSelectionScene, the same target as the hardware back key.
		        	sm.showScene(LevelSelectionScene.getInstance());
		        }
		        return true;		
		    }
	
	    };

		
		// Attach order is draw order: the background first, then the slot panel and slots, then
		// the items so they pass over the panel while flying down, then the back arrow, and last
		// the particles so sparkles show above everything.
		attachChild(bgSprite);
		attachChild(dialog);
		attachChild(btnball);
		attachChild(btnbear);
		attachChild(btncandle);
		attachChild(btncrown);
		attachChild(btncushion);
		attachChild(btnhands);
		attachChild(btnhat);
		attachChild(btnfeeder);
		attachChild(btnhearts);
		attachChild(btnrhino);
		
		// Attaching each item triggers its onAttached, and that is the moment it becomes
		// touchable.
		attachChild(hearts);
		attachChild(paper);
		attachChild(bottle);
		attachChild(ball);
		attachChild(bear);
		attachChild(candle);
		attachChild(crown);
		attachChild(cushion);
		attachChild(hands);
		attachChild(hat);
		attachChild(feeder);
		attachChild(rhino);
		attachChild(backward);
		attachChild(particle1);
		attachChild(particle2);
		attachChild(particle3);
		attachChild(particle4);
		attachChild(particle5);
		attachChild(particle6);
		attachChild(particle7);
		attachChild(particle8);

		// Particles start hidden. showSprinkleAnimation shows them only for the half second of
		// each burst.
		particle1.setVisible(false);
		particle2.setVisible(false);
		particle3.setVisible(false);
		particle4.setVisible(false);
		particle5.setVisible(false);
		particle6.setVisible(false);
		particle7.setVisible(false);
		particle8.setVisible(false);
	}
	
	@Override
	public void onShowScene() {
	}

	@Override
	public void onHideScene() {
		
	}

	@Override
	public void onUnloadScene() {
		Log.d("unLoadSceneCalled", "");
		// Pauses the rm.shower and rm.drop sounds and clears gm.dryerSound before the scene's
		// resources are released.
		rm.shower.pause();
		rm.drop.pause();
		gm.dryerSound=false;
		rm.unloadHiddenObjectsSceneResources();		
		// Detaching runs each child's onDetached, which unregisters its own touch area.
		// clearTouchAreas then empties whatever list remains.
		this.detachChildren();
		this.clearTouchAreas();
	    // Modifiers and update handlers on the scene itself are cleared too, so a later
	    // onLoadScene starts from an empty scene.
	    this.clearEntityModifiers();
	    this.clearUpdateHandlers();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down press of the back key acts here, and returning true consumes it. Any other
		// key returns false and is passed on.
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
			rm.soundButton.play();	
			sm.showScene(LevelSelectionScene.getInstance());
			return true;
		}
		return false;
	}
	
	/**
	 * Flies one sparkle sprite from pX,pY to toX,toY over animTime seconds while fading it out.
	 * Afterwards it hides the sprite and puts it back at 240,400.
	 */
	public void showSprinkleAnimation(final Sprite tempsprite, float animTime, final float pX,final float toX, final float pY, final float toY)
	{
		tempsprite.setVisible(true);
		// AndEngine's MoveModifier takes duration, fromX, toX, fromY, toY.
		tempsprite.registerEntityModifier(new MoveModifier(animTime, pX , toX, pY, toY, 
		new IEntityModifierListener() 
		{
		   public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
			   // The fade is registered when the move starts and uses the same duration, so the
			   // sprite reaches alpha 0 just as it arrives.
			   tempsprite.registerEntityModifier(new AlphaModifier(animTime, 1, 0));
			   
		    }

		    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
		    	// Alpha is left at 0 here; the next burst's AlphaModifier starts again from 1.
		    	tempsprite.setVisible(false);
		       
		    	// The reset matters because showStarAnimation reads each particle's current
		    	// position as its starting point.
		    	tempsprite.setPosition(240,400);
		    }

		}));
    }
	
	/**
	 * Plays the spark sound and sends all eight particles outward together for 0.5 s: straight up,
	 * down, right and left, and toward the four corners.
	 */
	public void showStarAnimation()
	{	rm.soundSpark.play();
		// Start points come from the particles' resting positions. For example, particle1 moves
		// from 240,400 to 240,0 while particle2 heads down to y 900.
		showSprinkleAnimation(particle1,0.5f,particle1.getX(),particle1.getX(),particle1.getY(),0f);
		// Some calls take their start Y from particle1 or particle4 instead of their own sprite.
		// All particles rest at y 400 between bursts, so the value is the same.
		showSprinkleAnimation(particle2,0.5f,particle2.getX(),particle2.getX(),particle1.getY(),900f);
		// particle3 runs out to x 500 at a fixed y and particle4 to x -10. The four calls after
		// these end at x 0 or 480 and at y 0 or 800, one per corner.
		showSprinkleAnimation(particle3,0.5f,particle3.getX(),500f,particle3.getY(),particle3.getY());
		showSprinkleAnimation(particle4,0.5f,particle4.getX(),-10,particle4.getY(),particle4.getY());
		showSprinkleAnimation(particle5,0.5f,particle5.getX(),480f,particle4.getY(),0f);
		showSprinkleAnimation(particle6,0.5f,particle6.getX(),0,particle4.getY(),0f);
		showSprinkleAnimation(particle7,0.5f,particle7.getX(),480f,particle4.getY(),800f);
		showSprinkleAnimation(particle8,0.5f,particle8.getX(),0,particle4.getY(),800f);
	}
	
	void isFound()
	{
		// The scene counts as complete once all ten tappable items are invisible; paper and bottle
		// are not part of the check.
		if(!ball.isVisible()&&!bear.isVisible()&&!hearts.isVisible()&&!hands.isVisible()&&!candle.isVisible()&&!hat.isVisible()&&!rhino.isVisible()&&!crown.isVisible()&&!cushion.isVisible()&&!feeder.isVisible())
		{
			// An extra burst marks completion, added on top of the one the landing item has just
			// fired.
			showStarAnimation();
			// Only the last landing passes the check above, but this guard still keeps forward
			// from being attached when it already has a parent.
			if(!forward.hasParent())
			attachChild(forward);
		}
	}
	private void attachTick(Sprite sprite)
	{
		// Adds a tick sprite as a child of the slot, so the tick is drawn with the slot and
		// positioned relative to it.
		sprite.attachChild(new Sprite(0f,0f,rm.mHiddenObjectsSceneTextureRegionLibrary.get(24), ResourceManager.getInstance().engine.getVertexBufferObjectManager())
		{
			 @Override
			    public void onAttached() 
			 {
				 // The 0.75 scale and the 5,5 offset are applied on attach, in the slot's local
				 // coordinates, replacing the 0,0 passed to the constructor.
				 setScale(.75f);
				 setPosition(5f,5f);
			        super.onAttached();
			     }

			    @Override
			    public void onDetached() 
			    {
			       
			    	super.onDetached();
			    }

			    @Override
			    public boolean onAreaTouched(
			              TouchEvent pSceneTouchEvent,
			              float pTouchAreaLocalX,
			              float pTouchAreaLocalY) 
			    {
			        switch (pSceneTouchEvent.getAction())
			        {
			        case TouchEvent.ACTION_DOWN:
			        {
			        
			        	break;
			        }
			        case TouchEvent.ACTION_UP:
			      	{
			      		
			        	break;
			      	}
			        case TouchEvent.ACTION_MOVE:
			        	break;
			        }
			        return true;         
			    }
		
		});
	}

}
