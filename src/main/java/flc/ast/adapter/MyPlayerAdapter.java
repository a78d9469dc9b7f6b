package flc.ast.adapter;

/** The history rank's grid: resources, each its cover and name. */
public class MyPlayerAdapter extends MyCaleAdapter {
}
