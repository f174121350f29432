package com.quavevan;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

class QuaveVanV2Test {
	@BeforeAll
	static void boot() throws Exception {
		Knot.boot();
	}

	@Test
	void startRegistersCommandsThatReportAndToggle() {
		var feedback = new ByteArrayOutputStream();
		System.setOut(new PrintStream(feedback));
		for (String command : new String[] {"info", "pattern", "pattern"}) Knot.COMMANDS.execute("quavevan " + command, new class_2168());
		assertEquals("Exploding Chickens V2 - pattern mode: OFF, spawn chance: 30%, pattern TNT: 4\nExploding Chickens: TNT pattern mode ENABLED\n"
			+ "Exploding Chickens: TNT pattern mode DISABLED\n", feedback.toString());
	}

	@Test
	void eggsEvery1000TicksDropTntInBothModes() {
		for (String first : new String[] {"5.0 64.5 -3.0, motion 0.0 0.1 0.0, fuse 80", "7.0 72.0 -1.0, motion -0.1 -0.3 -0.1, fuse 60"}) {
			var world = new class_1937(false);
			var chicken = new class_1428(world);
			chicken.method_5808(5, 64, -3, 0, 0);
			for (int tick = 0; tick <= 100 * 1000; tick++) chicken.tickMovement();
			// an egg each 1000 ticks, the timer back to 1000 on the next
			assertEquals(999, chicken.field_6739);
			int batch = QuaveVanV2.isPatternMode() ? 4 : 1;
			assertTrue(world.size() % batch == 0 && world.size() > 0 && world.size() < 100 * batch);
			assertEquals("TNT at " + first, world.get(0).toString());
			QuaveVanV2.togglePatternMode();
		}
	}

	@Test
	void clientWorldChickenDropsNoTnt() {
		class_1428 chicken = new class_1428(new class_1937(true));
		for (int tick = 0; tick < 200; tick++) {
			chicken.field_6739 = tick % 2 * 7000;
			chicken.tickMovement();
		}
		assertTrue(chicken.field_6739 == 1000 && chicken.method_5770().isEmpty());
	}

	@Test
	void chickensShrugOffExplosionsOnly() {
		class_1428 chicken = new class_1428(null);
		class_1309 other = new class_1309(null);
		assertFalse(chicken.damage(new class_1282("explosion"), 1) || chicken.damage(new class_1282("explosion.player"), 1));
		assertTrue(chicken.damage(new class_1282("fall"), 1) && other.damage(new class_1282("explosion"), 1));
	}
}
