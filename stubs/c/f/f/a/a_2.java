package c.f.f.a;

/** Stand-in for an outside type with two texts, read by StringUtils.appendTwoFields. */
public interface a_2 {
    String x0();

    String t0();
}
