// Stand-in for a library interface, kept under the mangled name the files use, that the video
// grids' view holders implement. The files call none of its members, so it declares none.
package g.a.a.a.a;

public interface a_2 {
}
