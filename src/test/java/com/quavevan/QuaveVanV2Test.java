/*
 * Boots the loader once, then checks the mod through static state that is shared across tests: the
 * commands registered in Knot.COMMANDS, and QuaveVanV2's pattern flag. The egg test toggles that
 * flag after each of its two runs, so both modes are covered.
 */
package com.quavevan;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

class QuaveVanV2Test {
	@BeforeAll
	static void boot() throws Exception { Knot.boot(); }

	@Test
	void startRegistersCommandsThatReportAndToggle() {
		var feedback = new ByteArrayOutputStream();
		System.setOut(new PrintStream(feedback));
		for (String command : new String[] {"info", "pattern", "pattern"}) Knot.COMMANDS.execute("quavevan " + command, new class_2168(2));
		// Level 0 fails the pattern requirement, so nothing prints and the mode stays off.
		Knot.COMMANDS.execute("quavevan pattern", new class_2168(0));
		assertEquals("Exploding Chickens V2 - pattern mode: OFF, spawn chance: 30%, pattern TNT: 3\nExploding Chickens: TNT pattern mode ENABLED\nExploding Chickens: TNT pattern mode DISABLED\n", feedback.toString());
	}

	@Test
	void eggsEvery1000TicksDropTntInBothModes() {
		for (String first : new String[] {"5.0 64.5 -3.0, motion 0.0 0.1 0.0, fuse 80", "7.0 72.0 -1.0, motion -0.1 -0.3 -0.1, fuse 60"}) {
			var world = new class_1937(false);
			var chicken = new class_1428(world);
			chicken.method_5808(5, 64, -3, 0, 0);
			for (int tick = 0; tick <= 100 * 1000; tick++) chicken.tickMovement();
			assertEquals(999, chicken.field_6739);
			// batch is the TNT count one drop should add; 100,001 ticks at one drop per 1000 ticks
			// must stay under 100 drops.
			int batch = QuaveVanV2.isPatternMode() ? 3 : 1;
			assertTrue(world.size() % batch == 0 && world.size() > 0 && world.size() < 100 * batch);
			assertEquals("TNT at " + first, world.get(0).toString());
			QuaveVanV2.togglePatternMode();
		}
	}

	@Test
	void clientWorldChickenDropsNoTnt() {
		var chicken = new class_1428(new class_1937(true));
		// Before each tick the timer is set to 0 or 7000; the last 7000 must end as 1000, and the
		// client-world ticks must spawn nothing.
		for (int tick = 0; tick < 200; tick++, chicken.tickMovement()) chicken.field_6739 = tick % 2 * 7000;
		assertTrue(chicken.field_6739 == 1000 && chicken.method_5770().isEmpty());
	}

	@Test
	void chickensShrugOffExplosionsOnly() {
		var chicken = new class_1428(null);
		assertFalse(chicken.damage(new class_1282("explosion"), 1) || chicken.damage(new class_1282("explosion.player"), 1));
		assertTrue(chicken.damage(new class_1282("fall"), 1) && new class_1309(null).damage(new class_1282("explosion"), 1));
	}
}
