/*
 * Hooks class_1428 so that field_6739 is set to 1000 at construction, and watches that field at
 * the head of tickMovement. When its value rises more than 100 above the previous tick's value
 * (never on the first tick), the field is reset to 1000, and on a side where field_9236 is false a
 * chance roll calls QuaveVanV2 to spawn the pattern or a single tnt.
 */
package com.quavevan.mixin;

import com.quavevan.QuaveVanV2;

import net.minecraft.class_1428;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1428.class)
public abstract class ChickenMixin {

	@Shadow
	public int field_6739;

	@Unique
	private int quavevanV2$lastEggTime = 6000;
	@Unique
	private boolean quavevanV2$firstTick = true;

	@Unique
	private static final int EGG_COOLDOWN_TICKS = 1000;

	@Inject(method = "<init>", at = @At("RETURN"))
	private void quavevanV2$onCreate(CallbackInfo ci) {
		this.field_6739 = EGG_COOLDOWN_TICKS;
	}

	@Inject(method = "tickMovement", at = @At("HEAD"))
	private void quavevanV2$onTick(CallbackInfo ci) {
		int current = this.field_6739;
		// A jump of the egg timer means the chicken has just laid an egg
		if (!quavevanV2$firstTick && current > quavevanV2$lastEggTime + 100) {
			class_1428 self = (class_1428) (Object) this;
			// For example, a previous value of 400 and a current value of 6000 exceed 400 + 100,
			// so this branch runs. lastEggTime still stores 6000, not the reset value.
			this.field_6739 = EGG_COOLDOWN_TICKS;
			if (!self.method_5770().field_9236 && self.method_6051().method_43058() < QuaveVanV2.TNT_SPAWN_CHANCE) {
				if (QuaveVanV2.isPatternMode()) {
					QuaveVanV2.spawnPattern(self);
				} else {
					QuaveVanV2.spawnSingle(self);
				}
			}
		}
		quavevanV2$lastEggTime = current;
		quavevanV2$firstTick = false;
	}
}
