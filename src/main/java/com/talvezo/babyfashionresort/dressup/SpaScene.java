/*
 * Runs a spa mini-game scene: on load it builds a background, the chosen character with blinking
 * eyes and swappable smile and sad faces, and draggable tools whose touch handlers share the
 * scene's fields. Dragging any tool shows the sad face, and releasing it restores the smile and
 * fires the eight-sprite burst from showStarAnimation. The soap lays a trail of bubble sprites,
 * the shower sprays particles, fades the bubbles and lowers the mask and dirt alpha, the brush
 * raises the mask alpha, and the towel stops the water drops. Releasing the lotion starts a timed
 * sequence that ends by attaching the forward button. onUnloadScene detaches everything and clears
 * touch areas, modifiers and timers, so each onLoadScene rebuilds all nodes from scratch.
 */
package com.talvezo.babyfashionresort.dressup;

import android.util.Log;
import android.view.KeyEvent;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceInOut;

/**
 * All nodes and flags are created in onLoadScene rather than the constructor, so the single reused
 * instance starts with fresh sprites and reset flags after every unload and load cycle.
 */
public class SpaScene extends ManagedScene {
    /**
     * Holds the one instance returned by getInstance; it survives unloads, which is why
     * onLoadScene resets every field it depends on.
     */
    private static SpaScene INSTANCE = null;
    /**
     * particle1 to particle8 are the star-burst sprites, kept hidden at (240,400) between bursts;
     * the rest are the scene's background, faces, mask, dirt, tools and navigation buttons.
     */
    Sprite bgSprite, shelf, towel, lotion, cream_brush, shower, soap, 
    	forward, backward, particle1, particle2, particle3 , particle4, 
    	particle5 , particle6, particle7, particle8, smile, sad,
    	hair_particle , axe_particle, dirt, particle9, particle10, mask, bin_righthalf, character;
    int choice, temp;
    /**
     * firsteyes runs the blink loop from defaultanim; water is animated for about three seconds
     * after each tap on rect.
     */
    AnimatedSprite firsteyes,water;
    /**
     * Both rectangles are transparent hotspots that only react to touch: rect triggers the water
     * animation and flushRect plays the flush sound.
     */
    Rectangle rect, flushRect;
    /**
     * touchupmask turns true once the brush has filled the mask to full alpha and false again when
     * the shower has washed it to zero.
     */
    boolean touchupmask, touchupshowerMask, iscracked, isAxeInsideRect, iscomb;
    /**
     * isfoam is set by every soap drag and cleared by the next shower drag that fades bubbles, so
     * each foaming session gets one fade pass.
     */
    boolean isperfume,isfoam;
    TimerHandler timerHandler,timerHandler2;
    ExpireParticleInitializer<Sprite> expParticleInit, expParticleInit2, waterExpParticleInit;
    AccelerationParticleInitializer<Sprite> accParticleInit, accParticleInit2, waterAccParticleInit;
    VelocityParticleInitializer<Sprite> velocityPartcleInit, velocityPartcleInit2,waterVelocityPartcleInit;
    /**
     * Scratch array shared by all drag handlers; each move event overwrites it with the finger's
     * scene position, so it is only valid inside the handler that just filled it.
     */
    float[] coordinates;
    /**
     * The shower spray; it is a child of the shower sprite, so it moves with it.
     */
    SpriteParticleSystem particleSystem;
	PointParticleEmitter particleEmitter;
	/**
	 * Last alpha the brush wrote to the mask; the shower resets it to 0 when the mask is washed
	 * off.
	 */
	float alphaMask, foamAlpha;
	/**
	 * Bubbles are appended by the soap and never removed from this list, only detached, so
	 * lastbubblecounter always equals bubble.size() and index lastbubblecounter - 1 is the newest
	 * bubble.
	 */
	ArrayList<Sprite> bubble;
	int lastbubblecounter;
	/**
	 * Position of the newest bubble and of the finger, compared during a soap drag to decide
	 * whether to lay another bubble.
	 */
	float Lastx,LastY,currentx,currenty;

    /**
     * Creates the scene on the first call and returns the same object afterwards, so callers such
     * as the scene manager always show this one instance.
     */
    public static SpaScene getInstance() {
        if (INSTANCE == null)
            INSTANCE = new SpaScene();
        return INSTANCE;
    }

    /**
     * Binding on ACTION_DOWN sends later move and up events to the area or listener that took the
     * down, so a dragged tool keeps following the finger even when a fast drag leaves its bounds.
     */
    public SpaScene() {
        setOnSceneTouchListenerBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionDownEnabled(true);
        setTouchAreaBindingOnActionMoveEnabled(true);
    }

    /**
     * Returns no loading-screen scene, so this scene shows none of its own.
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
    	// Flags are reset before anything is built because the singleton keeps values from its
    	// previous visit.
    	choice = 1;
    	isfoam = true;
        // Must run before the texture region lookups below, which read the spa libraries in rm.
        rm.loadSpaSceneResources();
        touchupmask = false;
        touchupshowerMask = false;
        iscracked = false;
        isAxeInsideRect = false;
        iscomb = false;
        isperfume = false;
        foamAlpha = 1.0f;
        alphaMask = 0.0f;
        lastbubblecounter=0;
        // A new list drops bubbles from a previous visit; together with the counter reset above it
        // re-establishes counter equals size.
        bubble = new ArrayList<Sprite>();
        
        firsteyes = new AnimatedSprite(140, 280, ResourceManager.getInstance().eyes1TextureRegion, 
                ResourceManager.getInstance().engine.getVertexBufferObjectManager());
		// Starts the blink loop, which keeps rescheduling itself until the scene's entity
		// modifiers are cleared on unload.
		defaultanim();
        // A 100 by 200 invisible hotspot; a release plays the flush sound only if it is not
        // already playing, so repeated taps do not restart it.
        flushRect = new Rectangle(370, 400, 100, 200, ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                // Registering on attach and unregistering on detach keeps the scene's touch areas
                // matched to what is attached; every interactive node below follows the same
                // pattern.
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                    case TouchEvent.ACTION_UP:
                    	if(rm.flushSound.isPlaying() == false) { rm.flushSound.play(); }
                        break;
                }
                return true;
            }
        };
        flushRect.setColor(Color.TRANSPARENT);
        // Eight copies of the same star texture, all placed at the rest point (240,400) that
        // showSprinkleAnimation returns them to after each burst.
        particle1 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle2 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle3 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle4 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle5 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle6 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle7 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());
        particle8 = new Sprite(240,400, rm.mCommonResourcesTextureRegionLibrary.get(3), rm.engine.getVertexBufferObjectManager());

        // Shower spray settings: constant acceleration (0,150), 0.6 s life, x velocity 0 and y
        // velocity 200 to 300, so drops travel along +y and vanish quickly.
        accParticleInit2 = new AccelerationParticleInitializer<Sprite>(0, 150);
        expParticleInit2 = new ExpireParticleInitializer<Sprite>(0.6f);
        velocityPartcleInit2 = new VelocityParticleInitializer<Sprite>(0, 0, 200, 300);
        
        water = new AnimatedSprite(0,370, ResourceManager.getInstance().waterTextureRegion, 
                ResourceManager.getInstance().engine.getVertexBufferObjectManager());
        // A 40 by 30 hotspot; each release registers a 3 s DelayModifier on the scene whose start
        // runs the water animation at 50 ms per frame and whose finish stops it.
        rect = new Rectangle( 0, 350, 40, 30, ResourceManager.getInstance().engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                		case TouchEvent.ACTION_UP:
                			SpaScene.this.registerEntityModifier(new DelayModifier(3f, new IEntityModifier.IEntityModifierListener(){

                        			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
                        				water.animate(50);
                        			}

                        			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                        				water.stopAnimation();
                        			}
                			}));
                }
                return true;
            }
        };
        rect.setColor(Color.TRANSPARENT);
        
        // Resets the game manager's foam list and selection index for this visit.
        gm.FoamLargeMoveableSprite = new ArrayList<Sprite>();
		gm.FoamselectedMoveableItem = 0;
		
        // Water drop settings: 3 s life, x acceleration 0 to 4 and y 0 to 10, x velocity 0 to 20
        // and y 50 to 100; the same three instances are added to all four drop systems, so
        // changing one affects all of them.
        waterAccParticleInit = new AccelerationParticleInitializer<Sprite>(0, 4, 0, 10);
        waterExpParticleInit = new ExpireParticleInitializer<Sprite>(3f);
        waterVelocityPartcleInit = new VelocityParticleInitializer<Sprite>(0, 20, 50, 100);
        
        // expParticleInit (1.5 s life) and velocityPartcleInit (y 50 to 100) are added to the
        // lotion drip when the lotion's 2 s timer first attaches it.
        accParticleInit = new AccelerationParticleInitializer<Sprite>(0, 0, 0, 10);
        expParticleInit = new ExpireParticleInitializer<Sprite>(1.5f);
        velocityPartcleInit = new VelocityParticleInitializer<Sprite>(0, 0, 50, 100);
        
        // Lotion drip: a point emitter at (250,280) spawning 0 to 5 particles per second with at
        // most 5 alive; it is built here but attached only by the lotion sequence.
        PointParticleEmitter particleEmitterLotion = new PointParticleEmitter(250,280);
        SpriteParticleSystem particleSystemLotion = new SpriteParticleSystem(particleEmitterLotion, 0, 5, 5, rm.mSpaSceneTextureRegionLibrary.get(9), rm.engine.getVertexBufferObjectManager());
        
        // Four fixed point emitters on the character; they are attached with spawning off, the
        // shower turns them on and the towel turns them off.
        PointParticleEmitter waterParticleEmitter1 = new PointParticleEmitter(100,200);
        SpriteParticleSystem waterParticleSystem1 = new SpriteParticleSystem(waterParticleEmitter1, 0, 5, 5, rm.mSpaSceneTextureRegionLibrary.get(26), rm.engine.getVertexBufferObjectManager());
        PointParticleEmitter waterParticleEmitter2 = new PointParticleEmitter(180,165);
        SpriteParticleSystem waterParticleSystem2 = new SpriteParticleSystem(waterParticleEmitter2, 0, 5, 5, rm.mSpaSceneTextureRegionLibrary.get(26), rm.engine.getVertexBufferObjectManager());
        PointParticleEmitter waterParticleEmitter3 = new PointParticleEmitter(270,280);
        SpriteParticleSystem waterParticleSystem3 = new SpriteParticleSystem(waterParticleEmitter3, 0, 5, 5, rm.mSpaSceneTextureRegionLibrary.get(26), rm.engine.getVertexBufferObjectManager());
        PointParticleEmitter waterParticleEmitter4 = new PointParticleEmitter(325,170);
        SpriteParticleSystem waterParticleSystem4 = new SpriteParticleSystem(waterParticleEmitter4, 0, 5, 5, rm.mSpaSceneTextureRegionLibrary.get(26), rm.engine.getVertexBufferObjectManager());
        
        waterParticleSystem1.addParticleInitializer(waterExpParticleInit);
        waterParticleSystem1.addParticleInitializer(waterAccParticleInit);
        waterParticleSystem1.addParticleInitializer(waterVelocityPartcleInit);
        waterParticleSystem2.addParticleInitializer(waterExpParticleInit);
        waterParticleSystem2.addParticleInitializer(waterAccParticleInit);
        waterParticleSystem2.addParticleInitializer(waterVelocityPartcleInit);
        waterParticleSystem3.addParticleInitializer(waterExpParticleInit);
        waterParticleSystem3.addParticleInitializer(waterAccParticleInit);
        waterParticleSystem3.addParticleInitializer(waterVelocityPartcleInit);
        waterParticleSystem4.addParticleInitializer(waterExpParticleInit);
        waterParticleSystem4.addParticleInitializer(waterAccParticleInit);
        waterParticleSystem4.addParticleInitializer(waterVelocityPartcleInit);
        
        // The shower starts at y -700, outside the top edge; onAttached puts it back there and
        // onDetached clears its modifiers, which also happens whenever the soap's new bubble
        // re-stacks it.
        shower = new Sprite(150, -700, rm.mSpaSceneTextureRegionLibrary.get(25), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                shower.setPosition(150, -700);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                shower.clearEntityModifiers();
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                	// On release the shower returns off-screen, its spray and sound stop, and
                	// every attached bubble is detached.
                	case TouchEvent.ACTION_UP:
                		sad.setVisible(false);
                		smile.setVisible(true);
                		rm.shower.pause();
                		shower.setPosition(150, -700);
                		particleSystem.setParticlesSpawnEnabled(false);
                		showStarAnimation();
                		// Bubbles are only detached, not removed from the list, so the soap's
                		// index arithmetic on lastbubblecounter stays valid.
                		if(!bubble.isEmpty()) { for (int i = 0; i < bubble.size(); i++) { if(bubble.get(i).hasParent()) { SpaScene.this.detachChild(bubble.get(i)); } } }
                		break;
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_MOVE:
                		sad.setVisible(true);
            			smile.setVisible(false);
                    	if(rm.shower.isPlaying() == false) { rm.shower.play(); }
                    	particleSystem.setParticlesSpawnEnabled(true);
                    	// Subtracting the full width and height puts the shower's bottom-right
                    	// corner at the finger: a finger at (300,400) with a 200 by 300 shower
                    	// places it at (100,100).
                    	coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX,pTouchAreaLocalY);
                		shower.setPosition(coordinates[0]-shower.getWidth(), coordinates[1]-shower.getHeight());
                		
                		if(!bubble.isEmpty()) {
	                		// Only bubbles at full alpha are faded, from 1 to 0 over 1 s, so the
	                		// invisible anchor bubbles laid on ACTION_DOWN at alpha 0 are skipped;
	                		// faded bubbles stay attached until the shower is released.
	                		if(isfoam) {
	                			isfoam = false;
	                			for (int i = 0; i < bubble.size(); i++) {
		                			temp = i;
		                			if(bubble.get(i).getAlpha()>= 1.0f) {
		                				bubble.get(temp).registerEntityModifier(new AlphaModifier(1f, 1f, 0f, new IEntityModifier.IEntityModifierListener() {
						                    @Override
						                    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
						                    }
						                    @Override
						                    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
						                    }
		                				}));
		                			}
	                			}
	                		}
	                		if(bubble.isEmpty()) { lastbubblecounter=0; }
                		}
                		
                		waterParticleSystem1.setParticlesSpawnEnabled(true);
                		waterParticleSystem2.setParticlesSpawnEnabled(true);
                		waterParticleSystem3.setParticlesSpawnEnabled(true);
                		waterParticleSystem4.setParticlesSpawnEnabled(true);
                		
                		// Each move event lowers the mask alpha by 0.015, so a full mask at 1.0 is
                		// gone after about 67 events; at zero it is clamped and the brush state is
                		// reset so the mask can be applied again.
                		if(mask.getAlpha() >= 0.0f && mask.getAlpha() <= 1.0f) {
                        	mask.setAlpha(mask.getAlpha()-0.015f);
                        	if(mask.getAlpha() <= 0.0f) { mask.setAlpha(0.0f); alphaMask = 0.0f; touchupmask=false; }
                		}
                		
                		// The dirt fades at the same 0.015 per move event and is clamped at zero.
                		if(dirt.getAlpha() >= 0.0f && dirt.getAlpha() <= 1.0f) {
                        	dirt.setAlpha(dirt.getAlpha()-0.015f);
                        	if(dirt.getAlpha() <= 0.0f) { dirt.setAlpha(0.0f); }
                		}
                		
                        break;
                }
                return true;
            }
        };
        
        bgSprite = new Sprite(0, 0, rm.mSpaSceneTextureRegionLibrary.get(11), rm.engine.getVertexBufferObjectManager());
        dirt = new Sprite(150, 230, rm.mSpaSceneTextureRegionLibrary.get(18), rm.engine.getVertexBufferObjectManager());
        mask = new Sprite(132, 185, getMaskTextureRegion(), rm.engine.getVertexBufferObjectManager());
        shelf = new Sprite(0, 660, rm.mSpaSceneTextureRegionLibrary.get(12), rm.engine.getVertexBufferObjectManager());
        smile = new Sprite(150,250, getSmileTextureRegion(), rm.engine.getVertexBufferObjectManager());
        sad = new Sprite(150,250, getSadTextureRegion(), rm.engine.getVertexBufferObjectManager());
        // Character 1, and any id other than 2, 3 or 4, keeps the constructor positions; these
        // branches move the eyes, faces and mask to fit the other characters' art.
        if(gm.selectedcharacter==2) { 
         firsteyes.setPosition(132, 278);
         smile.setPosition(155,260);
         sad.setPosition(140,255);
         mask.setPosition(135,220);
        }
        else if(gm.selectedcharacter==3) { 
             firsteyes.setPosition(153, 240);
             smile.setPosition(166,225);
             sad.setPosition(155,225);
             mask.setPosition(132,210);
            }
            else if(gm.selectedcharacter==4) { 
                 firsteyes.setPosition(160, 260);
                 smile.setPosition(155,230);
                 sad.setPosition(155,225);
                 mask.setPosition(137,213);
                }
        
        // The atlas is created at 1024 by 1024 on first use and otherwise has its sources cleared,
        // so the new character image loaded at (0,0) replaces the previous character rather than
        // being added beside it.
        if (rm.characterTextureAtlas == null) { rm.characterTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR); } 
        else { rm.characterTextureAtlas.clearTextureAtlasSources(); }
        // The asset path is built from the id, so character 2 loads
        // "gfx/CharacterSelection/2.png"; load() then uploads the atlas before the sprite is built
        // from the region.
        rm.charactertextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.characterTextureAtlas, rm.context.getAssets(), "gfx/CharacterSelection/" + gm.selectedcharacter + ".png", 0, 0);
        rm.characterTextureAtlas.load();
        character = new Sprite(0, 100, rm.charactertextureRegion, rm.engine.getVertexBufferObjectManager());
        
        // The cream brush rests at (350,640) and is dragged by its centre.
        cream_brush = new Sprite(350, 640, rm.mSpaSceneTextureRegionLibrary.get(23), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                cream_brush.clearEntityModifiers();
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                	case TouchEvent.ACTION_UP:
                		sad.setVisible(false);
                		smile.setVisible(true);
                		cream_brush.setPosition(350, 640);
                		showStarAnimation();
                		break;
                    case TouchEvent.ACTION_DOWN:
                        break;
                    case TouchEvent.ACTION_MOVE:
                		smile.setVisible(false);
            			sad.setVisible(true);
            			cream_brush.clearEntityModifiers();
            			coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX,pTouchAreaLocalY);
            			cream_brush.setPosition(coordinates[0]-cream_brush.getWidth()/2,coordinates[1]-cream_brush.getHeight()/2);
                		// Hit test on the brush's top-left corner: its x must lie within the
                		// mask's width and its y minus 20 within the mask's height, which shifts
                		// the active area 20 px below the mask.
                		if(cream_brush.getX() > mask.getX() && cream_brush.getX() < mask.getX()+mask.getWidth() && 
                				cream_brush.getY()-20 > mask.getY() && cream_brush.getY()-20 < mask.getY()+mask.getHeight()) {
                			// Each move event over the mask adds 0.02 alpha, so an empty mask
                			// fills after 50 events.
                			if(mask.getAlpha()<=1.0f && mask.getAlpha()>= 0.0f) {
	                			// Starts from the mask as it is now, which the shower may have lowered.
	                			alphaMask = mask.getAlpha() + 0.02f;
	                			mask.setAlpha(alphaMask);
	                			// When the mask is full it is clamped to 1, the sad face shows and
	                			// the brush snaps home; because move events stay bound to the
	                			// brush, a continuing drag brings it back under the finger on the
	                			// next move.
	                			if(alphaMask >= 1.0f) {
	                				sad.setVisible(true);
	                    			smile.setVisible(false);
	                				mask.setAlpha(1.0f);
	                        		touchupmask = true;
	                        		cream_brush.setPosition(350, 640);
	                			}
                			}
                		}
                		break;
                }
                return true;
            }
        };
        
        // The towel rests at (200,600) and is dragged by its centre.
        towel = new Sprite(200, 600, rm.mSpaSceneTextureRegionLibrary.get(13), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                	case TouchEvent.ACTION_DOWN:
                		break;
                	case TouchEvent.ACTION_UP:
                		sad.setVisible(false);
                		smile.setVisible(true);
                		showStarAnimation();
                		towel.setPosition(200, 600);
                		break;
                    case TouchEvent.ACTION_MOVE:
                		sad.setVisible(true);
            			smile.setVisible(false);
                		coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX,pTouchAreaLocalY);
                		towel.setPosition(coordinates[0]-towel.getWidth()/2, coordinates[1]-towel.getHeight()/2);
                		// The alpha of drop system 1 serves as the towel's countdown: 0.01 per
                		// move event, so from 1.0 it reaches zero after 100 events, and then
                		// spawning stops in all four systems.
                		waterParticleSystem1.setAlpha(waterParticleSystem1.getAlpha()-0.01f);
                		if(waterParticleSystem1.getAlpha() <= 0.0f) {
                			waterParticleSystem1.setParticlesSpawnEnabled(false);
                			waterParticleSystem2.setParticlesSpawnEnabled(false);
                			waterParticleSystem3.setParticlesSpawnEnabled(false);
                			waterParticleSystem4.setParticlesSpawnEnabled(false);
                		}
                        break;
                }
                return true;
            }
        };
        
        // Creates a fresh 328 by 324 foam atlas on each load and stores it and its region in rm;
        // nothing else in this file reads them.
        rm.FoamTextureAtlas = new BitmapTextureAtlas(rm.engine.getTextureManager(), 328, 324, TextureOptions.BILINEAR);
        rm.FoamTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(rm.FoamTextureAtlas, rm.context.getAssets(), "gfx/FoamSelection/1.png", 0, 0);
        rm.FoamTextureAtlas.load();
        
        // The soap rests at (50,650); it lays bubbles when dragged over the character.
        soap = new Sprite(50, 650, rm.mSpaSceneTextureRegionLibrary.get(10), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
            	// Every event, including ACTION_UP, first centres the soap on the finger; the
            	// release branch then sends it home.
            	coordinates = convertLocalToSceneCoordinates(pTouchAreaLocalX,pTouchAreaLocalY);
            	soap.setPosition(coordinates[0]-soap.getWidth()/2, coordinates[1]-soap.getHeight()/2);
                final int touchAction = pSceneTouchEvent.getAction();
               
                switch (touchAction) {
                	case TouchEvent.ACTION_DOWN:
                		// ACTION_DOWN lays an invisible bubble (alpha 0) at the finger so the
                		// first move has a previous bubble to measure from; since counter equals
                		// size before the add, lastbubblecounter is the new element's index.
                		bubble.add(new Sprite(coordinates[0], coordinates[1], rm.mSpaSceneTextureRegionLibrary.get(24), rm.engine.getVertexBufferObjectManager()) {
                            public void onAttached() {
                                super.onAttached();
                            }

                            public void onDetached() {
                                clearEntityModifiers();
                                super.onDetached();
                            }
                		});
                		SpaScene.this.attachChild(bubble.get(lastbubblecounter));
                		lastbubblecounter++;
                		bubble.get(lastbubblecounter-1).setAlpha(0f);
                		break;
                	case TouchEvent.ACTION_UP:
                		sad.setVisible(false);
                		smile.setVisible(true);
                		showStarAnimation();
                		soap.setPosition(50, 650);
                		break;
                    case TouchEvent.ACTION_MOVE:
                		isfoam = true;
                		sad.setVisible(true);
            			smile.setVisible(false);
                		
                		// The soap's top-left must overlap the character horizontally, with 50 px
                		// of slack on the left and 150 px trimmed on the right, and lie in the top
                		// third vertically: a character at y 100 and 600 tall accepts soap y
                		// between 100 and 300.
                		if((soap.getX()+50) > character.getX() && soap.getX() < (character.getX()+character.getWidth()-150) &&
                   				soap.getY() > character.getY() && soap.getY() < (character.getY()+character.getHeight()/3)) {

                			// Relies on an ACTION_DOWN on the soap having added at least one
                			// bubble; with the counter at 0 this index would be -1.
                			Lastx = bubble.get(lastbubblecounter-1).getX();
                			LastY = bubble.get(lastbubblecounter-1).getY();
                			
                			currentx = coordinates[0];
                			currenty= coordinates[1];
                			// A bubble is laid only when the finger is more than 50 px from the
                			// newest bubble: newest at (200,300) and finger at (230,340) gives
                			// exactly 50 and adds nothing, while (240,340) gives about 56.6 and
                			// adds one.
                			final float distance = MathUtils.distance(currentx,currenty,Lastx,LastY); //the distance function calculates the distance btw two points. 
                			if (distance > 50f){
                				Log.d("oyyeeee", "" + distance);
                				bubble.add(new Sprite(coordinates[0], coordinates[1], rm.mSpaSceneTextureRegionLibrary.get(24), rm.engine.getVertexBufferObjectManager()) {
                					public void onAttached() {
	                					// The new bubble pops from scale 0 to 1.6 in 0.2 s with a
	                					// bounce ease.
	                					registerEntityModifier(new ScaleModifier(0.2f, 0.0f, 1.6f, EaseBounceInOut.getInstance()));
	                					// re-attach the tools so they stay drawn above the new bubble
		                				if(shower.hasParent()) { SpaScene.this.detachChild(shower); } if(!shower.hasParent()) { SpaScene.this.attachChild(shower); }
		                				// Re-attaching each tool fires its onDetached and
		                				// onAttached: touch areas are unregistered and registered
		                				// again, the shower is put back at (150,-700), and the
		                				// shower's and brush's modifiers are cleared.
		                				if(shelf.hasParent()) { SpaScene.this.detachChild(shelf); } if(!shelf.hasParent()) { SpaScene.this.attachChild(shelf); }
		                				if(soap.hasParent()) { SpaScene.this.detachChild(soap); } if(!soap.hasParent()) { SpaScene.this.attachChild(soap); }
		                				if(towel.hasParent()) { SpaScene.this.detachChild(towel); } if(!towel.hasParent()) { SpaScene.this.attachChild(towel); }
		                				if(cream_brush.hasParent()) { SpaScene.this.detachChild(cream_brush); } if(!cream_brush.hasParent()) { SpaScene.this.attachChild(cream_brush); }
		                                super.onAttached();
		                            }
	                            	public void onDetached() {
		                                clearEntityModifiers();
		                                super.onDetached();
		                            }
                				});
		                		// The bubble was just appended, so index lastbubblecounter is it;
		                		// incrementing afterwards keeps counter equal to size.
		                		SpaScene.this.attachChild(bubble.get(lastbubblecounter));
		                		lastbubblecounter++;
                			}
                    }
                		break;

                }
                return true;
            }
        };
        
        // The lotion rests at (410,600); releasing it runs a 5 s sequence ending with the forward
        // button.
        lotion = new Sprite(410, 600, rm.mSpaSceneTextureRegionLibrary.get(8), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
               
                final int touchAction = pSceneTouchEvent.getAction();
                switch (touchAction) {
                	case TouchEvent.ACTION_DOWN:
                		// The lotion is attached in onLoadScene, so this normally finds it already
                		// attached and does nothing.
                		if(!lotion.hasParent()) { SpaScene.this.attachChild(lotion); }
                		break;
                	case TouchEvent.ACTION_UP:
                		rm.soundButton.play();
                		// Timeline after release: 0 to 1.5 s the bottle moves to (150,200), 1.5 to
                		// 2 s it rotates 0 to 60 degrees, at 2 s it goes home and the drip starts,
                		// at 5 s the drip stops.
                		lotion.registerEntityModifier(new MoveModifier(1.5f, lotion.getX(), 150, lotion.getY(), 200));
                	    // Inside this anonymous Sprite subclass, registerUpdateHandler resolves to
                	    // the lotion sprite, so the 1.5 s and 2 s one-shot timers run on the
                	    // lotion while the 5 s timer below is registered on the scene.
                	    registerUpdateHandler(new TimerHandler(1.5f, false, new ITimerCallback() {
                		    public void onTimePassed(final TimerHandler pTimerHandler) {
                		    	lotion.registerEntityModifier(new RotationModifier(0.5f, 0, 60));
                		    }
                	    }));
                	    registerUpdateHandler(new TimerHandler(2f, false, new ITimerCallback() {
                		    public void onTimePassed(final TimerHandler pTimerHandler) {
                		    	// Clearing the modifiers ends any move or rotation still running
                		    	// before the bottle is put back home.
                		    	lotion.clearEntityModifiers();
                		    	lotion.setPosition(410, 600);
                		    	// The drop sound loops until the 5 s timer pauses it.
                		    	rm.drop.setLooping(true);
                		    	rm.drop.play();
                		    	// A second release before the 5 s timer finds the drip already running.
                		    	if(!particleSystemLotion.hasParent()) {
                		    		particleSystemLotion.addParticleInitializer(expParticleInit);
                		    		particleSystemLotion.addParticleInitializer(velocityPartcleInit);
                		    		SpaScene.this.attachChild(particleSystemLotion);
                		    	}
                		    }
                	    }));
                	    // The forward button is attached only here, so moving on to the final
                	    // scene first requires one completed lotion sequence; each release
                	    // overwrites timerHandler with a new timer.
                	    timerHandler = new TimerHandler(5f, false, new ITimerCallback() {
                		    public void onTimePassed(final TimerHandler pTimerHandler) {
                		    	showStarAnimation();
                		    	lotion.setPosition(410, 600);
                		    	rm.drop.pause();
                		    	if(particleSystemLotion.hasParent()) { SpaScene.this.detachChild(particleSystemLotion); }
                		    	if(!forward.hasParent()) { SpaScene.this.attachChild(forward); } 
                		    }
                	    });
                	    SpaScene.this.registerUpdateHandler(timerHandler);
                		break;
                    case TouchEvent.ACTION_MOVE:
                        break;
                }
                return true;
            }
        };
        
        // Returns to level selection on release, the same as the back key.
        backward = new Sprite(0, 50, rm.mCommonResourcesTextureRegionLibrary.get(0), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                	rm.soundButton.play();
                	sm.showScene(LevelSelectionScene.getInstance());
                }
                return true;
            }
        };
        
        // Attached only by the lotion's 5 s timer; it leads to the final scene.
        forward = new Sprite(395, 50, rm.mCommonResourcesTextureRegionLibrary.get(4), rm.engine.getVertexBufferObjectManager()) {
            public void onAttached() {
                registerTouchArea(this);
                // The zoom pulse from util starts each time the button is attached.
                forward.registerEntityModifier(util.zoomInOutModifier(0.5f));
                super.onAttached();
            }

            public void onDetached() {
                unregisterTouchArea(this);
                super.onDetached();
            }

            public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
                if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
                	rm.soundButton.play();
                	sm.showScene(FinalScene.getInstance());
                }
                return true;
            }
        };

        // Draw order follows attach order, so the background goes first and the eyes and faces sit
        // above the character.
        attachChild(bgSprite);
        attachChild(character);
        attachChild(firsteyes);
        attachChild(smile);
        attachChild(sad);
        // The smile shows at rest and the mask starts transparent until the brush fills it.
        sad.setVisible(false);
        mask.setAlpha(0.0f);
        
        // The emitter rectangle, centred at (60,1200) with the shower's size, is in the shower's
        // local coordinates because the system is its child; it spawns 200 to 300 particles per
        // second with at most 200 alive.
        RectangleParticleEmitter particleEmitter = new RectangleParticleEmitter(60, 1200, shower.getWidth(), shower.getHeight());
        particleSystem = new SpriteParticleSystem( particleEmitter, 200, 300, 200, rm.mSpaSceneTextureRegionLibrary.get(26), rm.engine.getVertexBufferObjectManager());
        particleSystem.addParticleInitializer(expParticleInit2);
        particleSystem.addParticleInitializer(accParticleInit2);
        particleSystem.addParticleInitializer(velocityPartcleInit2);
        // The spray stays off until the shower is dragged.
        particleSystem.setParticlesSpawnEnabled(false);
        shower.attachChild(particleSystem);
        
        // Tools attached after the mask and dirt are drawn above them until a soap bubble
        // re-stacks the tools to the top.
        attachChild(shower);
        attachChild(shelf);
        attachChild(mask);
        attachChild(dirt);
        
        attachChild(soap);
        if(!waterParticleSystem1.hasParent()) { attachChild(waterParticleSystem1);}
        attachChild(waterParticleSystem2);
        attachChild(waterParticleSystem3);
        attachChild(waterParticleSystem4);
        // The drops are attached but silent until the first shower drag enables them.
        waterParticleSystem1.setParticlesSpawnEnabled(false);
        waterParticleSystem2.setParticlesSpawnEnabled(false);
        waterParticleSystem3.setParticlesSpawnEnabled(false);
        waterParticleSystem4.setParticlesSpawnEnabled(false);
        if(!towel.hasParent()) { attachChild(towel); }  		                		

        attachChild(cream_brush);
        attachChild(lotion);
        attachChild(backward);
        // The water animation, star particles and hotspots are attached last, so they are drawn
        // above the tools.
        attachChild(water);
        
        attachChild(particle1);
        attachChild(particle2);
        attachChild(particle3);
        attachChild(particle4);
        attachChild(particle5);
        attachChild(particle6);
        attachChild(particle7);
        attachChild(particle8);
        // The star sprites stay hidden until showStarAnimation makes them visible.
        particle1.setVisible(false);
		particle2.setVisible(false);
		particle3.setVisible(false);
		particle4.setVisible(false);
		particle5.setVisible(false);
		particle6.setVisible(false);
		particle7.setVisible(false);
		particle8.setVisible(false);
        
        attachChild(rect);
        attachChild(flushRect);
    }

    @Override
    public void onShowScene() {
    }

    @Override
    public void onHideScene() {
    }

    @Override
    public void onUnloadScene() {
    	// Sounds are paused before the resources are unloaded; the clears that follow remove the
    	// blink and water delay modifiers and the scene's 5 s lotion timer so none fire against an
    	// unloaded scene.
    	Log.d("unLoadSceneCalled", "");
    	rm.shower.pause();
    	rm.drop.pause();
    	// Resets a shared game-manager sound flag when the scene is left.
    	gm.dryerSound = false;
        rm.unloadSpaSceneResources();
        detachChildren();
        clearTouchAreas();
        clearEntityModifiers();
        clearUpdateHandlers();
    }

    @Override
	public boolean onKeyDown(int keyCode, final KeyEvent event) {
		boolean consumed = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
    		rm.soundButton.play();
			sm.showScene(LevelSelectionScene.getInstance());
		} else {
			consumed = false;
		}
		return consumed;
	}
    
    /**
     * The arguments reach MoveModifier in the order fromX, toX, fromY, toY.
     */
    public void showSprinkleAnimation(final Sprite sprite, final float time, final float pX, final float toX, final float pY, final float toY){
        // Makes the sprite visible, moves it and fades it from 1 to 0 over the same duration, then
        // hides it and puts it back at the (240,400) rest point so the next burst starts there.
        sprite.setVisible(true);
        sprite.registerEntityModifier(new MoveModifier(time, pX, toX, pY, toY, new IEntityModifier.IEntityModifierListener() {
            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
            	sprite.registerEntityModifier(new AlphaModifier(time, 1f,0f));	
            }
            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
            	sprite.setVisible(false);
            	sprite.setPosition(240, 400);
            }
        }));
    }
    /**
     * Sends the eight star sprites out from their rest point over 1 s: up to y 0, down to 900,
     * right to x 500, left to -10, and diagonally to (480,0), (0,0), (480,800) and (0,800); at
     * rest every sprite sits at (240,400), so reading particle1's or particle4's Y gives the same
     * start.
     */
    public void showStarAnimation(){
    	rm.soundSpark.play();
    	showSprinkleAnimation(particle1,1, particle1.getX(),particle1.getX(),particle1.getY(),0);
    	showSprinkleAnimation(particle2,1,particle2.getX(),particle2.getX(),particle1.getY(),900);
    	showSprinkleAnimation(particle3,1,particle3.getX(),500,particle3.getY(),particle3.getY());
    	showSprinkleAnimation(particle4,1,particle4.getX(),-10,particle4.getY(),particle4.getY());
    	
    	showSprinkleAnimation(particle5,1,particle5.getX(),480,particle4.getY(),0);
    	showSprinkleAnimation(particle6,1,particle6.getX(),0,particle4.getY(),0);
    	showSprinkleAnimation(particle7,1,particle7.getX(),480,particle4.getY(),800);
    	showSprinkleAnimation(particle8,1,particle8.getX(),0,particle4.getY(),800);
	}
    
    /**
     * Smile region by character: 1 gives index 1, 2 gives 2, 3 gives 5, and any other id falls
     * through to 7.
     */
    private TextureRegion getSmileTextureRegion() {
        if (gm.selectedcharacter == 1) {
            return rm.mSpaSceneTextureRegionLibrary.get(1);
        } else if (gm.selectedcharacter == 2) {
            return rm.mSpaSceneTextureRegionLibrary.get(2);
        } else if (gm.selectedcharacter == 3) {
            return rm.mSpaSceneTextureRegionLibrary.get(5);
        } else {
            return rm.mSpaSceneTextureRegionLibrary.get(7);
        }
    }
    
    /**
     * Sad region by character: 1 gives index 0, 2 gives 3, 3 gives 4, and any other id gives 6.
     */
    private TextureRegion getSadTextureRegion() {
        if (gm.selectedcharacter == 1) {
            return rm.mSpaSceneTextureRegionLibrary.get(0);
        } else if (gm.selectedcharacter == 2) {
            return rm.mSpaSceneTextureRegionLibrary.get(3);
        } else if (gm.selectedcharacter == 3) {
            return rm.mSpaSceneTextureRegionLibrary.get(4);
        } else {
            return rm.mSpaSceneTextureRegionLibrary.get(6);
        }
    }
    
    /**
     * Mask region by character: ids 1 to 3 give indexes 19 to 21, and any other id gives 22.
     */
    private TextureRegion getMaskTextureRegion() {
        if (gm.selectedcharacter == 1) {
            return rm.mSpaSceneTextureRegionLibrary.get(19);
        } else if (gm.selectedcharacter == 2) {
            return rm.mSpaSceneTextureRegionLibrary.get(20);
        } else if (gm.selectedcharacter == 3) {
            return rm.mSpaSceneTextureRegionLibrary.get(21);
        } else {
            return rm.mSpaSceneTextureRegionLibrary.get(22);
        }
    }
    
    /**
     * Plays the eye animation once at 100 ms per frame without looping, waits 4 s and then calls
     * itself, giving a blink after every 4 s pause.
     */
    void defaultanim() {
		firsteyes.animate(100, false, new AnimatedSprite.IAnimationListener() {
			@Override
			public void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount) { }

			@Override
			public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount,int pInitialLoopCount) { }

			@Override
			public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) { }

			@Override
			public void onAnimationFinished(AnimatedSprite pAnimatedSprite) {
				// The listener is not an entity, so this registers the delay on the scene itself;
				// the scene's clearEntityModifiers on unload therefore ends the loop.
				registerEntityModifier(new DelayModifier(4f, new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier,
							IEntity pItem) {
					}

					@Override
					public void onModifierFinished(IModifier<IEntity> pModifier,
							IEntity pItem) {
						defaultanim();
					}
				}));
			}
		});
	}
}
