// Stand-in for a Google Mobile Ads internal (not served here): the mediation adapter creator. The
// stand-in mediates no other networks.
package v3;

public final class au {
}
