// Stand-in for a Google Mobile Ads internal (not served here): an ad request as the SDK sends it. The
// stand-in's requests carry no targeting.
package u2;

public final class j2_2 {
}
