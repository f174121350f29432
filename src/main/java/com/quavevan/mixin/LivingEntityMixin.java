/*
 * Cancels damage to a class_1309 that is a class_1428 when the source's method_5525 name is
 * "explosion" or "explosion.player", so these entities survive their own tnt.
 */
package com.quavevan.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1428;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

	@Inject(method = "damage", at = @At("HEAD"), cancellable = true)
	private void quavevanV2$onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		if ((Object) this instanceof class_1428) {
			String name = source.method_5525();
			if ("explosion".equals(name) || "explosion.player".equals(name)) {
				// Setting the return value cancels the call at its head, so the method returns
				// false and its body never runs.
				cir.setReturnValue(false);
			}
		}
	}
}
