// Stand-in for the ti.playservices module's script source provider.
package ti.playservices;

public final class CommonJsSourceProvider {}
