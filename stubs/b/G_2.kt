// Stand-in for an activity-result part that b.D_2 is built from.
package b

class G_2
