package com.pt.xjxy.mm;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LoadTest extends GameTest {

	@Test
	public void loadingScreenLeadsToTheTitleMenu() {
		assertTrue(d.waitUntil(() -> Main.m_Game == Main.LOGO, 5));
		assertTrue(d.waitUntil(() -> Main.m_Game == Main.MENU, 120));
	}
}
