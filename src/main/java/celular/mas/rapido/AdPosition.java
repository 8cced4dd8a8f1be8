/*
 * The single constant is passed to LifecycleHelper.onCreate, which ignores it.
 */
package celular.mas.rapido;

/**
 * Where a page places an ad. No ad network is part of this app, so every page passes NONE.
 */
public enum AdPosition {
	NONE
}
