package e.f.b;

/**
 * Stand-in for a class of the bundle-support library (the one support.bundle.BundleTransformer
 * belongs to) that no registry serves under a readable name; FullScreenNewVideo.MainActivity
 * only holds a reference of this type.
 */
public class a_2 {
}
