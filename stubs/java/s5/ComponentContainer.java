// Stand-in for the Firebase app's component container: hands out the database component.
package s5;

import b6.f_2;

public class ComponentContainer {

    private final f_2 databaseComponent = new f_2();

    public Object a(Class<?> type) {
        return type == f_2.class ? databaseComponent : null;
    }
}
