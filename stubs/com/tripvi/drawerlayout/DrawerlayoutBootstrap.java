// Stand-in for the com.tripvi.drawerlayout module's bootstrap.
package com.tripvi.drawerlayout;

public final class DrawerlayoutBootstrap {}
