package es.gob.ad.registros.sir.interModel.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;
import javax.persistence.*;

/**
 * Asiento registral que se intercambia entre oficinas.
 */
@Entity
public class Asiento implements Serializable {

	/** The cd asiento. */
	@Id
	@GeneratedValue
	private Long cdAsiento;

	/** The cd intercambio (código de intercambio). */
	private String cdIntercambio;

	/** The cd en rg inicio (oficina de origen). */
	private String cdEnRgInicio;

	/** The fe entrada. */
	@Temporal(TemporalType.TIMESTAMP)
	private Date feEntrada;

	/** The nu rg entrada (número de registro). */
	private String nuRgEntrada;

	/** The estados del asiento, por oficina destino. */
	@OneToMany(mappedBy = "asiento")
	private Set<EstadoAsiento> estadoAsientos;

	/**
	 * Generated on insert, so it is null until saved. Dao.saveOrUpdate inserts when it is null.
	 */
	public Long getCdAsiento() {
		return cdAsiento;
	}

	public void setCdAsiento(Long cdAsiento) {
		this.cdAsiento = cdAsiento;
	}

	/**
	 * Nothing in the mapping makes this unique. Lookups by code take the lowest cdAsiento.
	 */
	public String getCdIntercambio() {
		return cdIntercambio;
	}

	public void setCdIntercambio(String cdIntercambio) {
		this.cdIntercambio = cdIntercambio;
	}

	public String getCdEnRgInicio() {
		return cdEnRgInicio;
	}

	public void setCdEnRgInicio(String cdEnRgInicio) {
		this.cdEnRgInicio = cdEnRgInicio;
	}

	public Date getFeEntrada() {
		return feEntrada;
	}

	public void setFeEntrada(Date feEntrada) {
		this.feEntrada = feEntrada;
	}

	public String getNuRgEntrada() {
		return nuRgEntrada;
	}

	public void setNuRgEntrada(String nuRgEntrada) {
		this.nuRgEntrada = nuRgEntrada;
	}

	/**
	 * Inverse side of EstadoAsiento.asiento. Changing this set writes nothing; the link is
	 * EstadoAsiento.cdAsiento.
	 */
	public Set<EstadoAsiento> getEstadoAsientos() {
		return estadoAsientos;
	}

	public void setEstadoAsientos(Set<EstadoAsiento> estadoAsientos) {
		this.estadoAsientos = estadoAsientos;
	}
}
