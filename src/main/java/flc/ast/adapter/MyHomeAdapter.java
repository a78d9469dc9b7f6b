package flc.ast.adapter;

/** The home page's category lists: resources, each its cover and name. */
public class MyHomeAdapter extends MyCaleAdapter {
}
