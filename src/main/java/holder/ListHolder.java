package holder;

public class ListHolder {
}
